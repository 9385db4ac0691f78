// Stand-in for the purchases SDK's session tracker (not served): the current session, the locales, the start flag
// and where its events go.
package sessions

class DefaultSessionTracker(
    val locales: androidx.compose.runtime.State<android.os.LocaleList>,
    val startFlag: Any?,
    val eventSink: EventSink,
) {
    var session: events.Session? = null

    fun interface EventSink {
        fun track(event: events.SessionStartEvent)
    }
}
