// Stand-in for the paywall UI library's component event sink (renamed; not served).
package tracking

fun interface EventSink {
    fun log(event: analytics.UiEvent)
}
