/*
 * Formats a package's price for paywall variables. price picks the plain or the no-decimal form.
 * pricePerPeriod and pricePerPeriodFull append the period unit in short or wide form.
 * pricePerMonth and pricePerWeek scale the price in micros by the ratio of the target length to
 * the period's length in months.
 */
package app.coroutine

import android.icu.text.MeasureFormat
import app.dispatch.RcPackage
import app.editor.PriceFormatter
import app.format.PeriodFormatter
import billing.product.PriceInfo
import java.util.Locale

/**
 * What a paywall's variables are filled from: the app's resources (its name, or a placeholder in preview), and a
 * package's prices and period. A price per period is the price with its period's short unit ("$9.99/mo"); a price per
 * month or week spreads the price over the period's length.
 */
class VariableDataProvider(@JvmField val resources: Any?, @JvmField val isPreview: Boolean) {
    /** The period's name ("month"); null for a product without one. */
    fun periodName(rcPackage: RcPackage): String? =
        rcPackage.product.period()?.let { PeriodFormatter.formatUnit(it, Locale.getDefault(), MeasureFormat.FormatWidth.WIDE) }

    companion object {
        /**
         * The no-decimal form is used only when the flag is true and the amount is whole;
         * otherwise the store's formatted string is used.
         */
        private fun amount(price: PriceInfo, locale: Locale, showZeroDecimal: Boolean): String =
            if (showZeroDecimal && PriceFormatter.isWholeAmount(price)) PriceFormatter.formatWithoutDecimals(price, locale)
            else price.formatted

        @JvmStatic
        fun price(rcPackage: RcPackage, locale: Locale, showZeroDecimal: Boolean): String =
            amount(rcPackage.product.price, locale, showZeroDecimal)

        private fun perPeriod(rcPackage: RcPackage, locale: Locale, showZeroDecimal: Boolean, width: MeasureFormat.FormatWidth): String {
            val price = price(rcPackage, locale, showZeroDecimal)
            // A product without a period gets the bare price with no unit.
            val period = rcPackage.product.period() ?: return price
            return price + "/" + PeriodFormatter.formatUnit(period, locale, width)
        }

        @JvmStatic
        fun pricePerPeriod(rcPackage: RcPackage, locale: Locale, showZeroDecimal: Boolean): String =
            perPeriod(rcPackage, locale, showZeroDecimal, MeasureFormat.FormatWidth.SHORT)

        @JvmStatic
        fun pricePerPeriodFull(rcPackage: RcPackage, locale: Locale, showZeroDecimal: Boolean): String =
            perPeriod(rcPackage, locale, showZeroDecimal, MeasureFormat.FormatWidth.WIDE)

        private fun spread(rcPackage: RcPackage, locale: Locale, showZeroDecimal: Boolean, months: Double): String? {
            val period = rcPackage.product.period() ?: return null
            val periodMonths = period.valueInMonths()
            // A zero or negative length gives null instead of dividing by it.
            if (periodMonths <= 0.0) return null
            val price = rcPackage.product.price
            // Example: a 12-month period at 59,990,000 micros spread over 1 month gives 4,999,166
            // micros, with the fraction dropped by toLong.
            return PriceFormatter.formattedMicros((price.amountMicros * months / periodMonths).toLong(), price, locale, showZeroDecimal)
        }

        @JvmStatic
        fun pricePerMonth(rcPackage: RcPackage, locale: Locale, showZeroDecimal: Boolean): String? =
            spread(rcPackage, locale, showZeroDecimal, 1.0)

        /**
         * Seven days as a fraction of a 30-day month: a 1-month period at 9,990,000 micros gives
         * 2,331,000 micros per week.
         */
        @JvmStatic
        fun pricePerWeek(rcPackage: RcPackage, locale: Locale, showZeroDecimal: Boolean): String? =
            spread(rcPackage, locale, showZeroDecimal, 7 / 30.0)
    }
}
