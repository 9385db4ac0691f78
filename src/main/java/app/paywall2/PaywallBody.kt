/*
 * Lays out the paywall screen as content that receives the scaffold's inner padding. A column
 * centered at the top and capped at PaywallMaxWidth stacks a header above a weighted spacer that
 * pushes the product list to the bottom. The header holds an optional watermark and the app icon.
 * The top inset is added to the header's leading spacer and the bottom inset to the list, so
 * neither is drawn under the scaffold's bars. The list rows come from ProductListContent, built
 * from the same items, colors, view model and action callback.
 */
package app.paywall2

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ads.AdUnitResolver as AppIconImage
import app.billing.TextState as PaywallViewModel

/**
 * Because iconBitmap is read as Compose state during composition, the header recomposes when a
 * bitmap is later stored there.
 */
class PaywallBody(
    private val items: List<*>,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val viewModel: PaywallViewModel?,
    private val onAction: (Any?) -> Unit,
    private val showWatermark: Boolean,
    private val cachedIcon: AppIconImage?,
    private val appName: String,
    private val iconBitmap: MutableState<Bitmap?>,
) : (Any?, Any?, Any?) -> Any? {
    /** As the Scaffold's content: composed with its inner padding. */
    override fun invoke(paddingValues: Any?, composer: Any?, changed: Any?): Any? = invoke(paddingValues as PaddingValues)

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The outer box fills the screen and keeps the width-capped column centered at the top on
        // wide displays.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            Column(Modifier.fillMaxHeight().widthIn(max = PaywallMaxWidth)) {
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Leaves 32.dp below the top inset; the column's 24.dp spacing also applies
                    // between this spacer and the items after it.
                    Spacer(Modifier.height(paddingValues.calculateTopPadding() + 32.dp))
                    if (showWatermark) {
                        Text(
                            "RevenueCat Dradenex",
                            Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    // A cached icon takes precedence; otherwise the header draws from iconBitmap
                    // and gets null until a bitmap is set.
                    if (cachedIcon != null) {
                        CachedAppIcon(cachedIcon, AppIconModifier)
                    } else {
                        AppIconHeader(iconBitmap.value, appName, backgroundColor, Modifier, d1.i0_2(), 0)
                    }
                }
                // pushes the product list to the bottom of the screen
                Spacer(Modifier.weight(1f))
                // The list is marked as one accessibility traversal group so screen readers move
                // through its items together before leaving it.
                LazyColumn(
                    modifier = Modifier
                        .semantics { isTraversalGroup = true }
                        .padding(bottom = paddingValues.calculateBottomPadding()),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Adds the product rows to this lazy list scope, spaced 8.dp apart inside
                    // 16.dp of content padding.
                    ProductListContent(items, backgroundColor, textColor, viewModel, onAction).invoke(this)
                }
            }
        }
    }
}
