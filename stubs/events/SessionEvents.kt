// Stand-ins for the purchases SDK's session start event (not served): a session, and its start event with the
// date, the start flag and the locale.
package events

class Session

class SessionStartData(val date: java.util.Date, val startFlag: Any?, val locale: String)

class SessionStartEvent(val data: SessionStartData)

/** A listener of a value (renamed). */
interface ValueListener {
    fun invoke(value: Any?)
}
