package app.styles

/** The key a screen's values are kept under in the paywall's button state. */
class ScreenHolder(@JvmField val key: String)
