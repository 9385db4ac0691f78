// Stand-in for a tab row composable (renamed): it draws nothing here.
package app.pages

object PageViews {
    @JvmStatic fun tabs(tab: app.tabs.TabItem, modifier: app.ui.UiModifier, onSelect: Function1<*, *>, composer: d1.i0_2, changed: Int) {}
}
