// Stand-in for Compose's composable lambda (renamed): content run with two arguments; it composes nothing here.
package app.content

fun interface CapturePart {
    fun render(first: Any?, second: Any?, composer: d1.i0_2, changed: Int)
}
