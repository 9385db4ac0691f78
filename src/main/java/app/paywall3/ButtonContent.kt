/*
 * Draws the content of one purchase option button: a header row with a selection control, the
 * option title and a trailing badge, followed by a price block of localized lines plus a subtitle.
 * The constructor takes everything the drawing needs, and invoke is then called with a RowScope
 * from the enclosing row, while the body lays out its own Column and Row. Both kind branches build
 * the same layout. They differ only in which PurchasesUtils helpers draw the indicator and the
 * badge, and in whether the badge also receives onClick.
 */
package app.paywall3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.billing.OptionStyle
import app.billing.TextState
import app.callbacks2.LegacyPaywall
import app.markdown.ThemedContent
import app.utils.TextStateUtils
import app.utils.PurchasesUtils

/**
 * state supplies both the title and all price text, textColor is applied to the title and the
 * price block alike, and enabled and onClick go to the indicator helper.
 */
class ButtonContent(
    val state: TextState,
    val textColor: Color,
    val enabled: Boolean,
    val onClick: OptionStyle,
    val actions: LegacyPaywall,
    val kind: Int,
) {
    // kind 0 and any other value draw two variants of the option button content.
    @Composable
    operator fun invoke(scope: RowScope) {
        // Only the value 0 takes the first branch; every other value, negative ones included,
        // takes the else branch.
        when (kind) {
            0 -> {
                // Fills the available width and stacks the header row above the price block with a
                // 4dp gap, both aligned to the start edge.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PurchasesUtils.SelectionIndicator(enabled, onClick)
                        // Falls back to the product's own title when the localization gives null,
                        // so a package without a localized title still shows the store product
                        // title.
                        val title = state.localization.title ?: state.rcPackage.product.title
                        val cap = MaterialTheme.typography.bodyLarge
                        // weight(1f) gives the title whatever width is left after the indicator
                        // and badge are measured, which pushes the badge to the end of the row.
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            color = textColor,
                            fontWeight = FontWeight.Normal,
                            style = cap,
                        )
                        PurchasesUtils.TrailingBadge(actions, state)
                    }
                    val localization = state.localization
                    // Passes the three localized price lines and a subtitle built from the whole
                    // state; the trailing null, null and false arguments are the same in both
                    // branches.
                    ThemedContent.PriceText(
                        localization.firstLine,
                        localization.secondLine,
                        localization.thirdLine,
                        TextStateUtils.subtitleText(state),
                        textColor,
                        MaterialTheme.typography.bodyMedium,
                        null,
                        null,
                        false,
                    )
                }
            }
            else -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Uses OptionIndicator where the kind 0 branch uses SelectionIndicator;
                        // the rest of the header matches that branch.
                        PurchasesUtils.OptionIndicator(enabled, onClick)
                        val title = state.localization.title ?: state.rcPackage.product.title
                        val cap = MaterialTheme.typography.bodyLarge
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            color = textColor,
                            fontWeight = FontWeight.Normal,
                            style = cap,
                        )
                        // Unlike TrailingBadge in the kind 0 branch, this badge also receives
                        // onClick.
                        PurchasesUtils.OptionBadge(actions, state, onClick)
                    }
                    val localization = state.localization
                    ThemedContent.PriceText(
                        localization.firstLine,
                        localization.secondLine,
                        localization.thirdLine,
                        TextStateUtils.subtitleText(state),
                        textColor,
                        MaterialTheme.typography.bodyMedium,
                        null,
                        null,
                        false,
                    )
                }
            }
        }
    }
}
