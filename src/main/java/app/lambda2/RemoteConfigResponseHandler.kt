/*
 * Receives the outcome of a remote configuration request and schedules follow-up work on the
 * fetcher's scope, but only if its requestId still matches the fetcher's counter. A null date only
 * adds a warning. A null response schedules a CoroutineBlock, and a non-null one schedules an
 * ApplyRemoteConfigBlock. The third argument is ignored and the result is always Unit.
 */
package app.lambda2

import app.checkpoint.RemoteConfigResponse
import app.coroutine.ApplyRemoteConfigBlock
import app.config.RemoteConfiguration as PendingRequest
import app.coroutine.CoroutineBlock
import app.listeners.ErrorListener
import logging.LogConfig
import logging.PurchasesLogger
import app.dispatch.LogLevel
import support.appendAndSend
import java.util.Date

class RemoteConfigResponseHandler(
    @JvmField val fetcher: PendingRequest,
    @JvmField val requestId: Int,
    @JvmField val listener: ErrorListener?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rawResponse: Any?, rawDate: Any?, ignored: Any?): Any? {
        val fetcher = this.fetcher
        val scope = fetcher.scope
        val response = rawResponse as RemoteConfigResponse?
        val date = rawDate as Date?
        val currentRequest = fetcher.requestCounter
        // Only the latest request may apply its response.
        if (currentRequest.get() == this.requestId) {
            // A missing date does not stop processing, and the null date is still passed to
            // whichever block runs.
            if (date == null) {
                val warnLevel = LogLevel.WARN
                val warnHandler = PurchasesLogger.handler
                if (LogConfig.logLevel <= warnLevel) {
                    warnHandler.w("[Purchases] - ${warnLevel.name}", 
                    "Remote config response carried no X-RevenueCat-Request-Time header. Keeping the previous refresh time; the server cannot see how fresh this client's configuration is.")
                }
            }
            if (response == null) {
                val debugLevel = LogLevel.DEBUG
                val debugHandler = PurchasesLogger.handler
                if (LogConfig.logLevel <= debugLevel) {
                    val message = "Remote config unchanged (204 Not Modified)."
                    appendAndSend(debugLevel, StringBuilder("[Purchases] - "), debugHandler, message)
                }
                // A null response is logged at DEBUG as unchanged, and the fetcher, requestId and
                // date are handed to CoroutineBlock without the listener.
                hp.f0_2.C(scope, null, CoroutineBlock(fetcher, this.requestId, date, null, 13), 3)
            } else {
                // Only this branch passes the listener along, together with the response.
                hp.f0_2.C(scope, null, ApplyRemoteConfigBlock(response, fetcher, this.requestId, this.listener, date, null), 3)
            }
        }
        return Unit
    }
}
