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
    override fun equals(other: Any?): Boolean =
        other is Period && value == other.value && unit == other.unit && iso8601 == other.iso8601

    override fun hashCode(): Int = (value * 31 + unit.hashCode()) * 31 + iso8601.hashCode()

    override fun toString(): String = "Period(value=$value, unit=$unit, iso8601=$iso8601)"
}
