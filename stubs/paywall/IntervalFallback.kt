// Stand-in for a renamed interval choice when no selector picks one (Media3; not served).
package paywall

fun interface IntervalFallback {
    fun fallback(time: Long, before: interval.Interval, after: interval.Interval, other: interval.Interval): interval.Interval?
}
