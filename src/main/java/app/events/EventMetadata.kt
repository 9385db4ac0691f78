/*
 * An immutable value holding a session id, a timestamp and additional custom keys.
 */
package app.events

data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<*, *>,
)
