/*
 * Holds up to four captured values and an integer kind, and when it is called with two arguments
 * it casts them to the types that kind expects and runs one action. Kind 0 handles a failed remote
 * configuration request: for a retryable error with no listener it resends the request to a
 * fallback base URL. Otherwise it completes the request and logs the error, but only if completion
 * is allowed. Kinds 1, 2, 3 and any other value pass the captured values, the first argument cast
 * to d1.i0_2 and a value from d1.h_2.F to a rendering call. Only kind 0 reads the second argument.
 */
package app.lambda2

import app.activity.FetcherErrorCallback
import app.config.RemoteConfiguration as PendingRequest
import app.checkpoint.BackendRequestCall
import app.checkpoint.EndpointPaths
import app.checkpoint.RemoteConfigEndpoint
import app.delegates.FetcherCallback
import app.ui.animation.FlagHolder
import app.host.BackendRequestKey
import logging.LogConfig
import app.host.PurchasesErrorBehavior
import logging.PurchasesLogger
import logging.logError
import app.listeners.ErrorListener
import app.host.RequestDelay
import app.render.ImageOptions
import app.codec.ImageSource
import app.markdown.MarkdownNode
import app.markdown.MarkdownStyle
import app.markdown.MarkdownViews
import app.markdown.renderImage
import app.money.MoneyFieldHolder
import app.net.PathKeys
import purchase.model.OfferStringProvider
import app.paywall5.MoneyFieldViews
import paywall.ui.PaywallState
import app.dispatch.LogLevel
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import java.net.URL

// One class serves several actions; kind selects which one runs.
class RemoteConfigFallbackAction(
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
    @JvmField val flag: Boolean,
    @JvmField val callback: Any?,
    @JvmField val requestId: Int,
    @JvmField val kind: Int
) : (Any?, Any?) -> Unit {

    /**
     * Builds a kind 2 action. unusedFlags is dropped, and requestId and callback come in swapped
     * order compared with the primary constructor.
     */
    constructor(
        receiver: MoneyFieldHolder,
        payload: PaywallState,
        flag: Boolean,
        requestId: Int,
        callback: FlagHolder,
        unusedFlags: Int
    ) : this(receiver, payload, flag, callback, requestId, 2)

    /**
     * Builds a kind 0 action from the request, its id and a string that is later passed to
     * RemoteConfigEndpoint. callback is the listener whose absence allows the fallback.
     */
    constructor(
        receiver: PendingRequest,
        requestId: Int,
        flag: Boolean,
        payload: String,
        callback: ErrorListener?
    ) : this(receiver, payload, flag, callback, requestId, 0)

    /**
     * Builds a kind 3 action. Kind 1 and every other kind can only be made through the primary
     * constructor.
     */
    constructor(
        flag: Boolean,
        receiver: () -> Unit,
        payload: OfferStringProvider,
        callback: t1.r_2,
        requestId: Int
    ) : this(receiver, payload, flag, callback, requestId, 3)

    override fun invoke(p1: Any?, p2: Any?) {
        when (this.kind) {
            0 -> {
                val fetcher = receiver as PendingRequest
                val requestId = requestId
                val param = flag
                val userAgent = payload as String
                val endpoint = callback as ErrorListener?
                val error = p1 as PurchasesError
                val behavior = p2 as PurchasesErrorBehavior

                // The fallback applies only to a retryable error when no listener was captured.
                // Every other combination goes to the completion branch below.
                if (behavior == PurchasesErrorBehavior.SHOULD_RETRY && endpoint == null) {
                    // If the id no longer matches the counter, the request is stale and is dropped
                    // here without being logged or completed.
                    if (fetcher.requestCounter.get() == requestId) {
                        val level = LogLevel.VERBOSE
                        val handler = PurchasesLogger.handler
                        // The message is emitted only when LogConfig.logLevel is at or below
                        // VERBOSE.
                        if (LogConfig.logLevel <= level) {
                            handler.v("[Purchases] - ${level.name}",
                                "Main remote config request failed with no cached config; trying the fallback endpoint.")
                        }
                        val backend = fetcher.backend
                        // Both callbacks are bound to this fetcher and requestId, so the
                        // fallback's outcome reports against the same request.
                        val onSuccess = FetcherCallback(fetcher, requestId, 1)
                        val onError = FetcherErrorCallback(fetcher, requestId, 1)
                        val url = io.o_2.G1(backend.appConfig.fallbackBaseUrls) as URL?
                        if (url == null) {
                            val fallbackError = PurchasesError("No fallback base URL configured for remote config.",
                                PurchasesErrorCode.UnknownError)
                            PurchasesLogger.logError(fallbackError)
                            onError.invoke(fallbackError)
                        } else {
                            val remoteConfigEndpoint = RemoteConfigEndpoint(userAgent)
                            val requestKey = BackendRequestKey(PathKeys.of(EndpointPaths.pathFor(remoteConfigEndpoint, 3)), param)
                            val call = BackendRequestCall(backend, url, remoteConfigEndpoint, requestKey, 4)
                            // The delay is computed and the call enqueued while holding the
                            // backend's monitor, so this cannot interleave with other code that
                            // locks backend.
                            synchronized(backend) {
                                val delay = RequestDelay.of(param)
                                backend.enqueue(backend.dispatcher, call, backend.remoteConfigCallbacks, requestKey,
                                    Pair(onSuccess, onError), delay)
                            }
                        }
                    }
                } else if (fetcher.completeRequest(requestId)) {
                    PurchasesLogger.logError(error)
                }
            }
            1 -> {
                val imageSource = receiver as ImageSource
                val conditionalScope = payload as ImageOptions
                val flag = flag
                val modifier = callback as t1.r_2
                val requestId = requestId

                renderImage(
                    imageSource,
                    conditionalScope,
                    flag,
                    modifier,
                    p1 as d1.i0_2,
                    d1.h_2.F(requestId or 1)
                )
            }
            2 -> {
                val param = receiver as MoneyFieldHolder
                val state = payload as PaywallState
                val flagHolder = callback as FlagHolder
                // In this kind, requestId and flag are reused as the scope and datePresetCount
                // arguments, and F receives a fixed 1 instead of a value from requestId.
                val scope = requestId
                val datePresetCount = flag

                MoneyFieldViews.render(
                    param,
                    state,
                    datePresetCount,
                    scope,
                    flagHolder,
                    p1 as d1.i0_2,
                    d1.h_2.F(1)
                )
            }
            3 -> {
                val flag = flag
                @Suppress("UNCHECKED_CAST")
                val target = receiver as () -> Unit
                val offerStrings = payload as OfferStringProvider
                val modifier = callback as t1.r_2
                val requestId = requestId

                MarkdownViews.clickableOffer(
                    flag,
                    target,
                    offerStrings,
                    modifier,
                    p1 as d1.i0_2,
                    d1.h_2.F(requestId or 1)
                )
            }
            else -> {
                // Every kind other than 0 to 3 lands here and expects a MarkdownNode receiver, a
                // MarkdownStyle payload and an OfferStringProvider callback.
                val node = receiver as MarkdownNode
                val style = payload as MarkdownStyle
                val flag = flag
                val offerStrings = callback as OfferStringProvider
                val requestId = requestId

                MarkdownViews.renderNode(
                    node,
                    style,
                    flag,
                    offerStrings,
                    p1 as d1.i0_2,
                    d1.h_2.F(requestId or 1)
                )
            }
        }
    }
}
