// Stands in for the paywall UI library's legacy paywall composables (not served as a jar): the title shows as text;
// the legacy paywall's body has no content of its own here.
package app.paywall3

import androidx.compose.material3.Text

object LegacyPaywallRenderer {
    @JvmStatic
    fun renderTitle(title: String, config: app.billing.BillingConfig?, flag: Boolean, composer: d1.i0_2, changed: Int) {
        Text(title)
    }

    @JvmStatic
    fun renderLegacy(flag: Boolean, config: app.billing.BillingConfig?, modifier: androidx.compose.ui.Modifier?, composer: d1.i0_2, changed: Int) {}

    @JvmStatic
    fun renderPaywall(paywall: app.callbacks2.LegacyPaywall?, selection: app.billing.TextState?, view: app.callbacks2.PaywallView?,
                      config: app.billing.BillingConfig?, tier: app.billing.TierEntry?, composer: d1.i0_2, changed: Int) {}
}
