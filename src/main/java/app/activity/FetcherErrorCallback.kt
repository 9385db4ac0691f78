/*
 * Adapts both one-argument and two-argument error callbacks to a single action: whatever the
 * error, the fetcher completes request requestId.
 */
package app.activity

import app.config.RemoteConfiguration

/**
 * An error callback of the remote-config fetcher; kind 1: the fallback request failed (its error already told), so
 * request [requestId] ends.
 */
class FetcherErrorCallback(
    @JvmField val fetcher: RemoteConfiguration,
    @JvmField val requestId: Int,
    @JvmField val kind: Int,
) : (Any?) -> Unit, (Any?, Any?) -> Unit {
    override fun invoke(error: Any?) {
        // The error is not inspected, so every failure ends the request in the same way.
        fetcher.completeRequest(requestId)
    }

    /** As the backend calls it: the error and what it asks of the caller. */
    override fun invoke(error: Any?, behavior: Any?) = invoke(error)
}
