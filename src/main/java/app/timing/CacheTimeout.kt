/*
 * A timeout of 30 expires once 30000 ms have passed on elapsedRealtime, and 0 is expired at once.
 */
package app.timing

import android.os.SystemClock

/** A lifetime in seconds, counted from when this was made on the monotonic clock. */
class CacheTimeout(val seconds: Long) {
    val startedAt = SystemClock.elapsedRealtime()

    fun isExpired(now: Long = SystemClock.elapsedRealtime()): Boolean = now - startedAt >= seconds * 1000
}
