/*
 * Fresh-cache limits in milliseconds.
 */
package app.device

/**
 * How long a cache stays fresh while the app is in the foreground and in the background.
 */
enum class CacheDuration(val foregroundMillis: Long, val backgroundMillis: Long) {
    /**
     * 300,000 ms (5 minutes) in the foreground; 90,000,000 ms (25 hours) in the background.
     */
    OFFERINGS(5L * 60 * 1000, 25L * 60 * 60 * 1000),
}
