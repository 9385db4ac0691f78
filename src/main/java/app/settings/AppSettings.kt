package app.settings

/**
 * Settings of the purchases events store: the parser that turns one stored line into an event.
 */
class AppSettings(
    @JvmField var eventParser: Any? = null,
)
