// Stand-in for the paywall UI library's legacy paywall composable (renamed): it draws nothing here.
package app.views

object PaywallViews {
    @JvmStatic fun paywall(paywall: app.callbacks2.LegacyPaywall, view: app.callbacks2.PaywallView, modifier: app.ui.UiModifier,
                          composer: d1.i0_2, changed: Int, defaults: Int) {}
}
