/*
 * Enumerates package durations; LogLevel2's period getters look packages up by these values.
 */
package app.dispatch

/**
 * The length of time a package sells, which names its slot in an offering.
 */
enum class PackageType {
    UNKNOWN,
    CUSTOM,
    LIFETIME,
    ANNUAL,
    SIX_MONTH,
    THREE_MONTH,
    TWO_MONTH,
    MONTHLY,
    WEEKLY,
}
