package app.session

/** An event of a paywall session, handed to the session's event handler as it is. */
class SessionEvent(@JvmField val name: String, @JvmField val data: Map<String, Any?> = emptyMap())
