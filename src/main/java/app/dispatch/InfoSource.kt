package app.dispatch

/** Where customer info came from: the server, or the device's own purchases (offline entitlements). */
enum class InfoSource { MAIN, OFFLINE_ENTITLEMENTS }
