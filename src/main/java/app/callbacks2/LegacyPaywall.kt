/*
 * Holds the state of a legacy paywall and exposes its offering through OfferingSource. Equality,
 * hashing and the string form all use the same five properties, so two instances with equal values
 * match as map keys or set members.
 */
package app.callbacks2

import app.ads.AdUnitResolver
import app.billing.TemplateConfiguration
import app.billing.TextState
import app.dispatch.LogLevel2

class LegacyPaywall(
    private val offering: LogLevel2,
    val templateConfiguration: TemplateConfiguration,
    selectedPackage: TextState,
    val shouldDisplayDismissButton: Boolean,
    val validationWarning: AdUnitResolver?,
) : OfferingSource {
    /**
     * The public selectedPackage is the constructor argument passed through d1.h_2.w, and equals,
     * hashCode and toString all use this derived value rather than the raw argument.
     */
    val selectedPackage = d1.h_2.w(selectedPackage)

    override fun getOffering(): LogLevel2 = offering

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyPaywall) return false
        return offering == other.offering &&
            templateConfiguration == other.templateConfiguration &&
            selectedPackage == other.selectedPackage &&
            shouldDisplayDismissButton == other.shouldDisplayDismissButton &&
            validationWarning == other.validationWarning
    }

    override fun hashCode(): Int {
        var result = offering.hashCode()
        result = result * 31 + templateConfiguration.hashCode()
        result = result * 31 + selectedPackage.hashCode()
        result = result * 31 + shouldDisplayDismissButton.hashCode()
        // A null validationWarning adds 0 to the hash.
        return result * 31 + (validationWarning?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "Legacy(offering=" + offering + ", templateConfiguration=" + templateConfiguration +
            ", selectedPackage=" + selectedPackage + ", shouldDisplayDismissButton=" + shouldDisplayDismissButton +
            ", validationWarning=" + validationWarning + ")"
}
