// Stands in for the paywall UI library's selection state of a component (renamed; not served as a jar): selected when
// its style's package is the selected package's or its tab the selected tab; its state for the overrides' conditions is
// the selected offer's eligibility.
package app.compose

class ComponentSelection(
    private val style: app.compat.ScreenStyle,
    private val selectedPackageInfo: () -> Any?,
    private val selectedTabIndex: () -> Any?,
    private val selectedOfferEligibility: () -> Any?,
) {
    fun state(): Any? = selectedOfferEligibility()

    fun isSelected(): Boolean {
        val selected = (selectedPackageInfo() as app.callbacks2.CurrentState?)?.rcPackage
        return (style.rcPackage != null && selected?.identifier == style.rcPackage.identifier) ||
            (style.tabIndex != null && selectedTabIndex() == style.tabIndex)
    }
}
