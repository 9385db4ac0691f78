/*
 * Describes a subscription period as a count, a unit and its ISO 8601 text, with value-based
 * equality and a conversion to months for comparing periods of different units.
 */
package billing.product

import app.subscription.PeriodUnit

/**
 * A subscription period: [value] times [unit], with its ISO 8601 form (for example 1, MONTH, "P1M").
 */
class Period(
    @JvmField val value: Int,
    @JvmField val unit: PeriodUnit,
    @JvmField val iso8601: String,
) {
    /**
     * All three fields take part, so two periods that differ only in their ISO text are unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is Period && value == other.value && unit == other.unit && iso8601 == other.iso8601

    /**
     * Mixes the same three fields that equals compares, so equal periods hash alike.
     */
    override fun hashCode(): Int = (value * 31 + unit.hashCode()) * 31 + iso8601.hashCode()

    override fun toString(): String = "Period(value=$value, unit=$unit, iso8601=$iso8601)"

    /** The number of units and the unit, as an offer's duration (count) and the paywall's texts (a, b) read them. */
    val count: Int get() = value
    val a: Int get() = value
    val b: PeriodUnit get() = unit

    /** The period in months: a week is 7/30 of a month, a day 1/30, a year 12. */
    fun valueInMonths(): Double = when (unit) {
        PeriodUnit.DAY -> value / 30.0
        // value * 7 is integer math before the double division: 2 weeks gives 14 / 30.0, about
        // 0.467 months.
        PeriodUnit.WEEK -> value * 7 / 30.0
        PeriodUnit.MONTH -> value.toDouble()
        PeriodUnit.YEAR -> value * 12.0
        // An unknown unit counts as zero months.
        PeriodUnit.UNKNOWN -> 0.0
    }
}
