/*
 * Turns a subscription period into localized unit names or measures through ICU MeasureFormat.
 * Both public calls first map the unit through unitOf, and an UNKNOWN unit returns the empty
 * string at once.
 */
package app.format

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import app.subscription.PeriodUnit
import billing.product.Period
import java.util.Locale

/** A subscription period in words, in the locale's own units. */
object PeriodFormatter {
    /**
     * The when has no else and covers all five units, so any new PeriodUnit value must be mapped
     * here before this compiles.
     */
    private fun unitOf(period: Period): MeasureUnit? = when (period.unit) {
        PeriodUnit.DAY -> MeasureUnit.DAY
        PeriodUnit.WEEK -> MeasureUnit.WEEK
        PeriodUnit.MONTH -> MeasureUnit.MONTH
        PeriodUnit.YEAR -> MeasureUnit.YEAR
        PeriodUnit.UNKNOWN -> null
    }

    /** The period's unit alone ("month", "mo"); the empty string for an unknown unit. */
    @JvmStatic
    fun formatUnit(period: Period, locale: Locale, width: MeasureFormat.FormatWidth): String {
        val unit = unitOf(period) ?: return ""
        return MeasureFormat.getInstance(locale, width).getUnitDisplayName(unit)
    }

    /** The period with its length ("3 months"); the empty string for an unknown unit. */
    @JvmStatic
    fun formatDuration(period: Period, locale: Locale, width: MeasureFormat.FormatWidth): String {
        val unit = unitOf(period) ?: return ""
        // A value of 3 with MONTH becomes a three-month measure, worded by the locale and width.
        return MeasureFormat.getInstance(locale, width).format(Measure(period.value, unit))
    }
}
