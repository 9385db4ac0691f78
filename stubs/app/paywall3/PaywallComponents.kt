// Stand-in for the paywall UI library's template components (renamed; not served): process shows a plan's selection
// mark (a placeholder, the primary colour when selected); TierItem a tier's title and price as text.
package app.paywall3

object PaywallComponents {
    @JvmStatic
    fun process(isSelected: Boolean, selectionState: Any?, composer: d1.i0_2, changed: Int) {
        androidx.compose.material3.ImagePlaceholder(if (isSelected) "selected" else "not selected", if (isSelected) 0xFF6750A4L shl 32 else 0L)
    }

    /** A tier of the template's tier list: its title and price as text. */
    @JvmStatic
    fun TierItem(paywall: app.callbacks2.LegacyPaywall, tier: app.billing.TierEntry, model: app.callbacks2.PaywallModel,
                 selection: app.billing.SelectionState, config: app.billing.TierListConfig, composer: d1.i0_2, changed: Int) {
        listOfNotNull(tier.details.title, tier.details.price).forEach { androidx.compose.material3.Text(it) }
    }
}
