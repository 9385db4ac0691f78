package app.events

/** An event of a paywall screen, handed to the screen's event handler as it is. */
class ScreenEvent(@JvmField val name: String, @JvmField val data: Map<String, Any?> = emptyMap())
