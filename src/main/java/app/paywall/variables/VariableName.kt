/*
 * Lists the paywall text variables and maps their lower-cased names back to the constants, for
 * example "sub_offer_price_2" to SUB_OFFER_PRICE_2.
 */
package app.paywall.variables

/** The variables a paywall's texts name, as {{ name }}. */
enum class VariableName {
    APP_NAME,
    PRICE,
    PRICE_PER_PERIOD,
    PRICE_PER_PERIOD_FULL,
    TOTAL_PRICE_AND_PER_MONTH,
    TOTAL_PRICE_AND_PER_MONTH_FULL,
    PRODUCT_NAME,
    SUB_PERIOD,
    SUB_PERIOD_LENGTH,
    SUB_PERIOD_ABBREVIATED,
    SUB_PRICE_PER_WEEK,
    SUB_PRICE_PER_MONTH,
    SUB_DURATION,
    SUB_DURATION_IN_MONTHS,
    SUB_OFFER_DURATION,
    SUB_OFFER_DURATION_2,
    SUB_OFFER_PRICE,
    SUB_OFFER_PRICE_2,
    SUB_RELATIVE_DISCOUNT;

    companion object {
        /**
         * Built once, on the first access to the Lazy's value.
         */
        private val byName = lazy { entries.associateBy { it.name.lowercase() } }

        /** The variables by the name a text gives them (the constant's name in lower case). */
        @JvmStatic
        fun valueMap(): Lazy<Map<String, VariableName>> = byName
    }
}
