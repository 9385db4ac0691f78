/*
 * Builds price-per-period labels from a product's formatted price and its billing period, with
 * PeriodFormatter writing the localized unit text.
 */
package app.pricing

import android.icu.text.MeasureFormat
import app.format.PeriodFormatter
import billing.product.Period
import billing.product.PriceInfo
import java.util.Locale

object AdUnitResolver {
    /** A price for its period: "$4.99/month" for one unit, "$9.99/3 months" for more; [full] writes "per" out. */
    @JvmStatic
    fun formatPricePerPeriod(price: PriceInfo, period: Period, locale: Locale, full: Boolean): String {
        // full picks WIDE unit names and " per ", otherwise SHORT names and a slash.
        val width = if (full) MeasureFormat.FormatWidth.WIDE else MeasureFormat.FormatWidth.SHORT
        // Only a period value of exactly 1 is written as a bare unit; any other value, 3 for
        // example, goes through formatDuration with its count.
        val unit = if (period.value == 1) PeriodFormatter.formatUnit(period, locale, width) else PeriodFormatter.formatDuration(period, locale, width)
        return price.formatted + (if (full) " per " else "/") + unit
    }
}
