package app.snapshot

/** How a session captures native views: drawn from the views, or copied from the window. */
enum class CaptureMode { VIEW, WINDOW }
