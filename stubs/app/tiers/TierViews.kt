// Stand-in for the paywall UI library's tier composables (renamed; not served): a tier's price texts show as text, the
// picker its selected tier's title; no progress overlay is drawn.
package app.tiers

import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle

object TierViews {
    @JvmStatic
    fun PriceText(duration: String?, price: String?, savings: String?, prefix: String?, color: Long, style: TextStyle,
                  first: Any?, second: Any?, flag: Boolean, modifier: Any?, composer: d1.i0_2, changed: Int, defaults: Int) {
        listOfNotNull(prefix, price, duration, savings).forEach { Text(it, androidx.compose.ui.Modifier, style) }
    }

    /** The tier picker: the selected tier's title as text (no picker is drawn here). */
    @JvmStatic
    fun TierPicker(tiers: List<app.billing.TierEntry>, selected: app.billing.TierEntry, content: Any?, composer: d1.i0_2, changed: Int) {
        selected.details.title?.let { Text(it) }
    }

    /** The progress overlay over the tiers while a purchase is in progress (none is drawn here). */
    @JvmStatic
    fun ProgressOverlay(visible: Boolean, selection: app.billing.SelectionState, composer: d1.i0_2, changed: Int) {}
}
