// Stand-in for the purchases SDK's session tracker (not served): the current session, the locales, the start flag
// and where its events go.
package sessions

/** Firebase Sessions' session data and its serializer (renamed): a generated session id. */
class SessionData(@JvmField val sessionId: Any?, @JvmField val firstSession: Any?, @JvmField val settings: Any?)

class SessionDataSerializer(@JvmField val generator: Generator) {
    fun interface Generator {
        fun create(previous: Any?): Any?
    }
}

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
