/*
 * Maps a boolean to a cache duration: true selects CacheDurations.flaggedCacheDuration and false
 * selects the default, and cacheDurationRef holds one shared instance.
 */
package app.lambda2

import app.cache.token.CacheDurations
import kotlin.time.Duration

class CacheDurationFunction : (Boolean) -> Duration {
    override fun invoke(p1: Boolean): Duration {
        val cacheDuration: Duration = if (p1) CacheDurations.flaggedCacheDuration else CacheDurations.defaultCacheDuration
        return cacheDuration
    }

    companion object {
        @JvmField
        val cacheDurationRef = CacheDurationFunction()
    }
}
