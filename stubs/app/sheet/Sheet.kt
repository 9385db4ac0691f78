// Stand-in for a bottom sheet composable and its state (renamed): it draws nothing here. Also a sheet's scroll state,
// surface and content.
package app.sheet

class SheetState

/** A sheet's scroll state and surface (opaque). */
class ScrollState
class PaywallSurface

/** A sheet's content in its compiled form: no sheet is drawn here; its restart block is kept with the recompose scope. */
object SheetRenderer {
    @JvmStatic
    fun render(state: ScrollState, surface: PaywallSurface, a: Any?, b: Any?, sheetState: SheetState, composer: d1.i0_2, changed: Int) {
        composer.r()?.d = paywall.compose.ComposableLambdaImpl(state, surface, a, b, sheetState, changed, 4)
    }
}

object SheetViews {
    @JvmStatic fun sheet(state: SheetState, modifier: app.ui.UiModifier, content: Function3<*, *, *, *>, composer: d1.i0_2, changed: Int) {}
}
