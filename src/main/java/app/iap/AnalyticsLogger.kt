/*
 * A mergeable set of overrides; merge accepts null and always returns a non-null result.
 */
package app.iap

/**
 * The properties an override applies to a paywall component; a later match merges into an earlier one.
 */
interface AnalyticsLogger {
    fun merge(other: AnalyticsLogger?): AnalyticsLogger
}
