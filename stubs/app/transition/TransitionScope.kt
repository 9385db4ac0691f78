// Stand-in for Compose animation's transition content scope (renamed): it composes nothing here.
package app.transition

interface TransitionScope {
    fun render(state: Any?, content: app.content.CapturePart, composer: d1.i0_2, changed: Int)
}
