/*
 * Applies one remote-config answer under the fetcher's lock and then always marks its request
 * complete.
 */
package app.coroutine

import app.checkpoint.RemoteConfigResponse
import app.config.RemoteConfiguration
import app.listeners.ErrorListener
import java.util.Date

/**
 * The block that applies a remote-config answer: while [requestId] is still the fetcher's latest request, the
 * answer's topics and the server's [date] of it become the config in force; the request ends either way.
 */
class ApplyRemoteConfigBlock(
    @JvmField val response: RemoteConfigResponse,
    @JvmField val fetcher: RemoteConfiguration,
    @JvmField val requestId: Int,
    @JvmField val listener: ErrorListener?,
    @JvmField val date: Date?,
    completion: mo.c_2?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        try {
            // Holding the lock keeps the counter check and the apply together. For example, with
            // requestId 3 and the counter already at 4, the answer is dropped.
            synchronized(fetcher.lock) {
                // only the latest request may apply its answer
                if (fetcher.requestCounter.get() == requestId) fetcher.apply(response, date)
            }
        } finally {
            // Runs in finally so the request ends even when apply throws.
            fetcher.completeRequest(requestId)
        }
        return Unit
    }
}
