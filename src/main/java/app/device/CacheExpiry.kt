/*
 * Decides whether a cached item has expired from its cache time, the app's state and a duration.
 */
package app.device

import app.common.DateProvider
import java.util.Date

object CacheExpiry {
    /**
     * True when nothing was cached ([cachedAt] null) or the cache is older than its duration.
     */
    @JvmStatic
    fun isExpired(cachedAt: Date?, inBackground: Boolean, dateProvider: DateProvider, duration: CacheDuration): Boolean {
        if (cachedAt == null) {
            return true
        }
        val limit = if (inBackground) duration.backgroundMillis else duration.foregroundMillis
        // Inclusive: in the foreground a cache exactly 300,000 ms old is expired, and one at
        // 299,999 ms is not.
        return dateProvider.now.time - cachedAt.time >= limit
    }
}
