// Stands in for the paywall UI library's legacy template group (renamed; not served as a jar) in its compiled form:
// it draws nothing here; its restart block (ComposableLambdaImpl case 1) is kept with the recompose scope.
package app.paywall3

object PaywallGroup {
    @JvmStatic
    fun render(legacy: app.callbacks2.LegacyPaywall, view: app.callbacks2.PaywallView, features: java.util.ArrayList<*>,
               tier: app.billing.TierEntry, onLocation: functions.Consumer, composer: d1.i0_2, changed: Int) {
        composer.r()?.d = paywall.compose.ComposableLambdaImpl(legacy, view, features, tier, onLocation, changed, 1)
    }
}
