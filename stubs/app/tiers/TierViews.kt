// Stand-in for the paywall UI library's tier composables (renamed; not served): a tier's price texts show as text.
package app.tiers

import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle

object TierViews {
    @JvmStatic
    fun PriceText(duration: String?, price: String?, savings: String?, prefix: String?, color: Long, style: TextStyle,
                  first: Any?, second: Any?, flag: Boolean, modifier: Any?, composer: d1.i0_2, changed: Int, defaults: Int) {
        listOfNotNull(prefix, price, duration, savings).forEach { Text(it, androidx.compose.ui.Modifier, style) }
    }
}
