// Stand-in for a grid composable (renamed): it draws nothing here.
package app.grid

object GridViews {
    @JvmStatic fun grid(items: List<*>, modifier: app.ui.UiModifier, content: app.content.CapturePart, composer: d1.i0_2, changed: Int) {}
}
