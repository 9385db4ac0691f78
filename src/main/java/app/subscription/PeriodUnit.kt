/*
 * Ordinals run from DAY at 0 to UNKNOWN at 4.
 */
package app.subscription

/**
 * The unit a subscription period is counted in.
 */
enum class PeriodUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    UNKNOWN,
}
