/*
 * Both spans are read once, when the object is first used, from the OFFERINGS cache duration, and
 * converted from milliseconds to Duration.
 */
package app.cache.token

import app.device.CacheDuration
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The two freshness spans a cache picks between: the flagged one (the background span) and the default one (the
 * foreground span), the same spans the offerings cache keeps.
 */
object CacheDurations {
    val flaggedCacheDuration: Duration = CacheDuration.OFFERINGS.backgroundMillis.milliseconds

    val defaultCacheDuration: Duration = CacheDuration.OFFERINGS.foregroundMillis.milliseconds
}
