// Stand-in for the paywall UI library's option composables and helpers (renamed; not served): an option's selection
// indicator (a placeholder, the primary colour when selected), its badge (none shows: the stand-in has no discount to
// show), an image at a uri, and a tier's price prefix (its store package's period, if any); a package sheet's visible
// packages; the footer of a component paywall (draws nothing).
package app.utils

import android.net.Uri
import androidx.compose.material3.ImagePlaceholder

object PurchasesUtils {
    fun SelectionIndicator(enabled: Boolean, style: app.billing.OptionStyle) {
        ImagePlaceholder(if (style.selected) "selected" else "not selected", if (style.selected) 0xFF6750A4L shl 32 else 0L)
    }

    fun OptionIndicator(enabled: Boolean, style: app.billing.OptionStyle) = SelectionIndicator(enabled, style)

    fun TrailingBadge(paywall: app.callbacks2.LegacyPaywall, state: app.billing.TextState) {}

    fun OptionBadge(paywall: app.callbacks2.LegacyPaywall, state: app.billing.TextState, style: app.billing.OptionStyle) {}

    fun UriImage(uri: Uri, isDark: Boolean) {
        ImagePlaceholder(uri.toString(), 0L)
    }

    /** The type of the package a legacy paywall lists. */
    @JvmStatic
    fun getPackageType(state: app.billing.TextState): app.dispatch.PackageType = state.rcPackage.packageType

    // A component's values, flat or nested by group, as a read-only map.
    @JvmStatic
    fun wrap(values: Map<String, Any?>): Map<String, Any?> = java.util.Collections.unmodifiableMap(LinkedHashMap(values))

    @JvmStatic
    fun wrapNested(nested: Map<String, Map<String, Any?>>): Map<String, Map<String, Any?>> = nested.mapValues { wrap(it.value) }

    @JvmStatic
    fun prefixAddressIfNeeded(tier: app.billing.TierEntry): String? = tier.storePackage.product.period?.toString()

    /** Whether the package [packageId] is among the candidates that the sheet's packages show. */
    @JvmStatic
    fun isAnyPackageVisible(candidates: List<app.dispatch.RcPackage>, packageId: String, packages: List<app.dispatch.RcPackage>): Boolean =
        candidates.any { it.identifier == packageId && it in packages }

    /** The first candidate that the sheet's packages show. */
    @JvmStatic
    fun findVisiblePackage(candidates: List<app.dispatch.RcPackage>, packages: List<app.dispatch.RcPackage>, fallback: List<app.dispatch.RcPackage>): app.dispatch.RcPackage? =
        candidates.firstOrNull { it in packages } ?: fallback.firstOrNull { it in packages }

    /** A paywall's footer in its compiled form: draws nothing here; its restart block (ComposableLambdaImpl case 2) is kept. */
    @JvmStatic
    fun StyledPaywallFooter(theme: app.screen.PaywallTheme, state: app.callbacks2.ButtonState, modifier: androidx.compose.ui.Modifier,
                            colors: gn.ColorScheme, set: Set<*>, composer: d1.i0_2, changed: Int) {
        composer.r()?.d = paywall.compose.ComposableLambdaImpl(theme, state, modifier, colors, set, changed)
    }
}
