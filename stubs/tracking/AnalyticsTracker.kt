// Stand-in for the paywall UI library's event tracker (renamed; not served as a jar): what tracks a paywall's events.
package tracking

fun interface AnalyticsTracker {
    fun track(event: analytics.Event)
}
