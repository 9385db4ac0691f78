/*
 * Enumerates subscription period kinds, read by both entitlements and subscriptions.
 */
package app.dispatch

/** The kind of period a subscription is in. */
enum class PeriodType {
    NORMAL,
    INTRO,
    TRIAL,
    PREPAID,
}
