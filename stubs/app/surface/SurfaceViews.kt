// Stand-in for a Material surface composable (renamed): it draws nothing here.
package app.surface

object SurfaceViews {
    @JvmStatic fun surface(modifier: app.ui.UiModifier, state: app.runtime.StateValue, content: app.content.CapturePart, composer: d1.i0_2, changed: Int) {}
}
