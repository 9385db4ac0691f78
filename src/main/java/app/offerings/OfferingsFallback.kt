/*
 * Handles a failed offerings fetch. The backend error and an ErrorBehavior arrive as untyped
 * arguments, and the stored fields are cast back to the source and its callbacks. When fallback is
 * allowed, it tries the cache's pending JSON, then the disk copy found through the device cache's
 * timestamp. A parsed result goes through the source's normal response path with a warning logged;
 * anything else ends in handleError. An unreadable disk copy also loses its timestamp, so later
 * fallbacks skip it.
 */
package app.offerings

import app.common.ErrorBehavior
import app.core.DiskCache
import app.device.DeviceCache
import app.dispatch.LogLevel
import app.dispatch.PurchasesError
import logging.LogConfig
import logging.PurchasesLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * What an offerings fetch does when the backend fails: falls back to the cached offerings when the
 * error allows it (DispatchLambda kind 0 runs this).
 */
class OfferingsFallback(
    @JvmField val first: OfferingsSource,
    @JvmField val second: Function1<*, *>,
    @JvmField val flags: Int,
    @JvmField val third: Function1<*, *>,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val source = first as OfferingsSource
        val onError = second as Function1<*, *>
        val flags = flags
        val onSuccess = third as Function1<*, *>
        val backendError = p1 as PurchasesError
        val errorBehavior = p2 as ErrorBehavior
        when (errorBehavior) {
            // Fallback order is pending JSON first, then the disk copy found by the stored
            // timestamp. If neither parses, the backend error goes to onError.
            ErrorBehavior.SHOULD_FALLBACK_TO_CACHED_OFFERINGS -> {
                val cache = source.offeringsCache
                // Read under the cache lock, since writeToDisk clears pendingJson under
                // the same lock.
                val pending: String? = synchronized(cache) { cache.pendingJson }
                var offerings: JSONObject? = null
                var parsedPending: JSONObject? = null
                if (pending != null) {
                    // Unparseable pending JSON is ignored, and the lookup moves on to the
                    // disk copy.
                    try {
                        parsedPending = JSONObject(pending)
                    } catch (e: JSONException) {
                    }
                }
                if (parsedPending != null) {
                    offerings = parsedPending
                } else {
                    // Reached only when there is no pending JSON or it did not parse.
                    val timestamp = (cache.deviceCache as DeviceCache).offeringsTimestamp()
                    if (timestamp != null) {
                        // The stored timestamp and the cache's offerings key together locate the
                        // disk copy; a null result skips parsing.
                        val json = (cache.diskCache as DiskCache).read(timestamp, cache.offeringsKey())
                        if (json != null) {
                            try {
                                offerings = JSONObject(json)
                            } catch (e: JSONException) {
                            }
                        }
                        if (offerings == null) {
                            // Unreadable disk copy: forget its timestamp unless it changed meanwhile.
                            synchronized(cache) {
                                val current = (cache.deviceCache as DeviceCache).offeringsTimestamp()
                                // Example: the copy for timestamp T fails to parse. If a write
                                // stored T2 in the meantime, current is T2 and the newer timestamp
                                // is kept.
                                if (current != null && current == timestamp) {
                                    (cache.deviceCache as DeviceCache).clearOfferingsTimestamp()
                                }
                            }
                        }
                    }
                }
                // Example: no pending JSON and no timestamp leave offerings null, so the backend
                // error goes to onError.
                if (offerings == null) {
                    source.handleError(backendError, onError)
                } else {
                    // handleResponse parses these offerings again and caches them again, and it
                    // still calls onError if they fail to parse.
                    val level = LogLevel.WARN
                    val handler = PurchasesLogger.handler
                    // The warning is emitted only when the threshold is at or below WARN.
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        handler.w("[Purchases] - " + level.name, "Error fetching offerings. Using disk cache.")
                    }
                    // A cached response has no data source or payload, so both are passed
                    // as null.
                    source.handleResponse(offerings, null, null, flags, onError, onSuccess)
                }
            }
            ErrorBehavior.SHOULD_NOT_FALLBACK -> {
                // When fallback is not allowed, the cache is never read.
                source.handleError(backendError, onError)
            }
        }
    }
}
