package app.snapshot

/** The WebView runtime a session runs in. */
enum class Platform { CAPACITOR, CORDOVA }
