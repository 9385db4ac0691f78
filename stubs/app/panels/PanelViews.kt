// Stand-in for a panel composable (renamed): it draws nothing here.
package app.panels

object PanelViews {
    @JvmStatic fun panel(state: app.state.ScreenState, onOpen: Function0<*>, onClose: Function0<*>, composer: d1.i0_2, changed: Int) {}
}
