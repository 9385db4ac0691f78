// Stand-in for a bottom sheet composable and its state (renamed): it draws nothing here.
package app.sheet

class SheetState

object SheetViews {
    @JvmStatic fun sheet(state: SheetState, modifier: app.ui.UiModifier, content: Function3<*, *, *, *>, composer: d1.i0_2, changed: Int) {}
}
