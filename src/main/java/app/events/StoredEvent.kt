package app.events

/**
 * An event as it was stored: its payload, a JSON text.
 */
class StoredEvent(@JvmField val payload: String)
