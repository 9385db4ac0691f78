/*
 * Forwards a fallback response to RemoteConfigResponseHandler with the same fetcher and request id
 * and no listener.
 */
package app.delegates

import app.config.RemoteConfiguration
import app.lambda2.RemoteConfigResponseHandler

/**
 * A success callback of the remote-config fetcher; kind 1: the fallback request's answer, handled as the main
 * request's is (no listener: the fallback runs only without one).
 */
class FetcherCallback(
    @JvmField val fetcher: RemoteConfiguration,
    @JvmField val requestId: Int,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * kind is never read here, so every instance forwards the same way.
     */
    override fun invoke(response: Any?, date: Any?, ignored: Any?): Any? =
        RemoteConfigResponseHandler(fetcher, requestId, null).invoke(response, date, ignored)
}
