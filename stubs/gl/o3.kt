// Stands in for the paywall UI library's localized variable keys (renamed; not served as a jar): the texts a
// package's period is written with (a unit, its short form, a number of units and its short form, lifetime).
package gl

enum class o3 {
    LIFETIME,
    DAY, WEEK, MONTH, YEAR,
    DAY_SHORT, WEEK_SHORT, MONTH_SHORT, YEAR_SHORT,
    NUM_DAYS, NUM_WEEKS, NUM_MONTHS, NUM_YEARS,
    NUM_DAYS_SHORT, NUM_WEEKS_SHORT, NUM_MONTHS_SHORT, NUM_YEARS_SHORT,
}
