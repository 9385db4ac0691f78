/*
 * Formats billing prices held in micros. Every public call divides by 1,000,000 and goes through
 * format, which builds a currency format for the locale, sets the price's currency, and may drop
 * all fraction digits.
 */
package app.editor

import app.resources.ResourceProvider
import billing.product.PriceInfo
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Prices in the locale's currency format. */
object PriceFormatter {
    private fun format(amount: Double, currencyCode: String, locale: Locale, decimals: Boolean): String {
        val format = NumberFormat.getCurrencyInstance(locale)
        format.currency = Currency.getInstance(currencyCode)
        // Without decimals the amount is rounded, not truncated: 4_990_000 micros is 4.99 and
        // prints as a whole 5 in the currency's format.
        if (!decimals) format.maximumFractionDigits = 0
        return format.format(amount)
    }

    /**
     * Whole means no leftover micros: 3_000_000 is whole, 3_500_000 is not.
     */
    @JvmStatic
    fun isWholeAmount(price: PriceInfo): Boolean = price.amountMicros % 1_000_000L == 0L

    @JvmStatic
    fun formatted(price: PriceInfo, locale: Locale): String =
        format(price.amountMicros / 1_000_000.0, price.currencyCode, locale, true)

    @JvmStatic
    fun formatWithoutDecimals(price: PriceInfo, locale: Locale): String =
        format(price.amountMicros / 1_000_000.0, price.currencyCode, locale, false)

    /** An amount in micros of the price's currency, formatted. */
    @JvmStatic
    fun formattedMicros(amountMicros: Long, price: PriceInfo, locale: Locale, showZeroDecimal: Boolean): String =
        format(amountMicros / 1_000_000.0, price.currencyCode, locale, !(showZeroDecimal && amountMicros % 1_000_000L == 0L))

    /** The discount as the paywall shows it, rounded to whole percent; null without one. */
    @JvmStatic
    fun relativeDiscount(resources: ResourceProvider, discount: Double?): String? =
        discount?.let { resources.percentOff(Math.round(it * 100).toInt()) }
}
