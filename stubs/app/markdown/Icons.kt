// Stand-ins for the paywall UI library's icon names and image of an item (renamed app.markdown.v0_2, q0_2; not
// served); a scrollbar composable.
package app.markdown

enum class v0_2 { CHECK_CIRCLE }

class q0_2(val uri: android.net.Uri)

/** A scrollbar composable in compiled form (the paywall UI library's; nothing is drawn here). */
object ScrollbarComposables {
    @JvmStatic
    fun draw(scroller: scroll.fling.FlingScroller?, composer: d1.i0_2, changed: Int) {}
}
