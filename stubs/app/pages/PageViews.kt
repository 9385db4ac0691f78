// Stand-in for a tab row composable (renamed): it draws nothing here; a pager's item provider, interval content and
// page scope.
package app.pages

object PageViews {
    @JvmStatic fun tabs(tab: app.tabs.TabItem, modifier: app.ui.UiModifier, onSelect: Function1<*, *>, composer: d1.i0_2, changed: Int) {}
}

/** A pager's item provider (renamed): its intervals' lookup. */
class Owner2(@JvmField val provider: app.ui.lambdas.Lookup)

/** A pager's interval content (renamed): the page composable. */
class Owner3(content: (Any?, Any?, Any?, Any?) -> Any?) : app.ui.lambdas.ItemLambdaOwner({ null }, content)

/** The pager's page scope (renamed). */
object PageScope {
    @JvmField val instance = PageScope
}
