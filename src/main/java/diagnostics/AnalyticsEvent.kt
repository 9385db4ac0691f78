/*
 * Holds one tracked event: a named type, a property map and an optional session id, stamped at
 * construction with a random id, a fresh EventState and the current time. Equality and hashing
 * cover every field, and toString renders the event as a JSON object.
 */
package diagnostics

import app.logging.EventState
import app.tracking.TimestampUtils
import app.tracking.TrackingEvent
import java.util.Date
import java.util.UUID
import org.json.JSONObject

internal class AnalyticsEvent(
    val name: EventType,
    val properties: Map<String, Any?>,
    val sessionId: UUID?,
) : TrackingEvent {
    /**
     * A new random UUID for each instance, so two events built separately compare unequal even
     * when their name, properties and session match.
     */
    val id: UUID = UUID.randomUUID()
    val state: EventState = EventState()
    val timestamp: Date = Date()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEvent) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (properties != other.properties) return false
        if (sessionId != other.sessionId) return false
        if (state != other.state) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + properties.hashCode()
        // sessionId is nullable; Kotlin's Any?.hashCode() returns 0 for null, so no null check is
        // needed.
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return JSONObject().apply {
            put("id", id)
            put("version", 1)
            // The enum constant's name in lower case, so a constant FOO_BAR is written as
            // "foo_bar".
            put("name", name.name.lowercase())
            put("properties", JSONObject(properties))
            // org.json drops the key when the value is null, so events without a session have no
            // app_session_id field.
            put("app_session_id", sessionId)
            put("timestamp", TimestampUtils.format(timestamp))
        }.toString()
    }
}
