/*
 * Holds the default paywall's sizing values: PaywallMaxWidth and SpacerHolder.maxContentWidth are
 * both 560, one in dp and one as a plain float. CachedAppIcon draws the warning message in the
 * accent colour.
 */
package app.paywall2

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.AdUnitResolver

/** The widest the default paywall's content grows. */
val PaywallMaxWidth = 560.dp

/** Where the header shows a validation warning instead of the app's icon. */
val AppIconModifier: Modifier = Modifier

/** The footer's widest content, in dp. */
object SpacerHolder {
    const val maxContentWidth = 560f
}

/** The header of a paywall with a validation warning: the warning, in the accent colour. */
fun CachedAppIcon(warning: AdUnitResolver, modifier: Modifier) {
    PaywallComposables.warningMessage(warning, accentColor, modifier, d1.i0_2(), 0)
}
