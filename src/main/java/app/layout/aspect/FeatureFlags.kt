/*
 * Bundles shared flags and steps with a suspend lambda. In that lambda, label tracks progress: the
 * first run sets it to 1 and starts the registry's registerTrigger with this as the completion.
 * Re-entry returns the registration result. fetchRemoteConfig is a hand-written suspend state
 * machine. It numbers the fetch from the manager's request counter and enqueues a backend call.
 * The call's response handler and fallback action are both tied to that number. It then suspends
 * until the request it started has ended. Its frame keeps the manager and the number across the
 * suspension.
 */
package app.layout.aspect

import android.net.Uri
import app.attribution.AttributionRegistrar
import app.checkpoint.BackendRequestCall
import app.checkpoint.EndpointPaths
import app.checkpoint.RemoteConfigEndpoint
import app.config.RemoteConfiguration
import app.host.BackendRequestKey
import app.host.RequestDelay
import app.lambda2.RemoteConfigFallbackAction
import app.lambda2.RemoteConfigFetchContinuation
import app.lambda2.RemoteConfigResponseHandler
import app.listeners.ErrorListener
import app.net.PathKeys
import coroutines.SuspendBody
import coroutines.callSuspending
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import results.ResultUtils

/**
 * A merged class of flags and steps that several areas share. As a suspend lambda its kind picks its body: kind 16
 * registers an attribution trigger (its uri) with the registrar's measurement registry. Its companion holds the
 * rest: [enabled]: whether a text field's input session also
 * watches its connection (off, as in a default build). [ensureReady]: the crash handler's readiness check. [resolve]: a
 * component's value in the paywall's values.
 * [render]: the paywall library's feature component view, whose style holds nothing to show here, so it draws nothing.
 */
class FeatureFlags(
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendBody(2, completion), (Any?, Any?) -> Any? {
    /** 0 before the body has started, 1 once it waits for the registry. */
    private var label = 0

    /**
     * Each invocation gets a fresh instance, so label always starts at 0 for a new run.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        FeatureFlags(owner, this.value, completion, kind)

    /**
     * The call runs the new instance's body at once, so concurrent calls never share one label.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as FeatureFlags).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume result is thrown here, before any branch looks at it.
        ResultUtils.throwOnFailure(result)
        // A label other than 0 means this is the resume after registration, so the registry's
        // result becomes the lambda's result.
        if (label != 0) {
            return result
        }
        // label is set before the call starts, so a later resume takes the early return instead of
        // registering twice.
        label = 1
        val registry = (owner as AttributionRegistrar).registry
        // This returns the registration result directly when it finishes without suspending;
        // otherwise it returns COROUTINE_SUSPENDED and resumes this body later.
        return suspend { registry.registerTrigger(value as Uri) }.startCoroutineUninterceptedOrReturn(this)
    }

    /** A value a component reads from the paywall's values under its key: ready once the paywall holds one. */
    class ResolvedValue(private val value: Any?) {
        fun isReady(): Boolean = value != null

        fun value(): Any? = value
    }

    companion object {
        @JvmField
        var enabled = false

        /** Crashlytics' check that its background work may be waited on (nothing to prepare here). */
        @JvmStatic
        fun ensureReady() {}

        /**
         * A key the state holds no value for gives a ResolvedValue that is not ready.
         */
        fun resolve(condition: app.styles.ScreenHolder, state: app.callbacks2.ButtonState): ResolvedValue =
            ResolvedValue(state.valueFor(condition.key))

        @androidx.compose.runtime.Composable
        fun render(style: app.screen.StyleFeature, state: app.callbacks2.ButtonState, modifier: androidx.compose.ui.Modifier) {}

        /**
         * Fetches the remote config: a new request of [fetcher] asks its backend, the answer goes to
         * [RemoteConfigResponseHandler], a failure to [RemoteConfigFallbackAction] (which may try the fallback URL);
         * returns once the request has ended. Written as compiled code is: [continuation] is the caller's, or this
         * function's own frame when it is resumed.
         */
        @JvmStatic
        fun fetchRemoteConfig(fetcher: RemoteConfiguration?, appInBackground: Boolean?, listener: ErrorListener?,
                              continuation: Continuation<Any?>): Any? {
            // A set sign bit marks this function's own frame being resumed; subtracting
            // Int.MIN_VALUE clears it, so 1 or Int.MIN_VALUE turns back into 1. Any other
            // continuation is wrapped in a new frame.
            val frame = if (continuation is RemoteConfigFetchContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                RemoteConfigFetchContinuation(continuation)
            }
            // On resume, a failed await result is rethrown, and otherwise the fetch is complete.
            if (frame.label != 0) {
                (frame.result as Result<*>).getOrThrow()
                return Unit
            }
            // A null fetcher throws NullPointerException before any request is numbered.
            val manager = fetcher!!
            // A null appInBackground counts as foreground.
            val flag = appInBackground == true
            val ref = kotlin.jvm.internal.y_2()
            // incrementAndGet gives each fetch its own number, so a counter at 4 makes this
            // request 5. The handler and fallback below carry that number.
            ref.a = manager.requestCounter.incrementAndGet()
            // The manager and the request number are stored in the frame so that they outlive the
            // suspension.
            frame.manager = manager
            frame.ref = ref
            // startRequest is given the number before the call is enqueued, and the value it
            // returns is what the fetch waits on later.
            val ended = manager.startRequest(ref.a)
            val backend = manager.backend
            val endpoint = RemoteConfigEndpoint(manager.appUserId)
            val key = BackendRequestKey(PathKeys.of(EndpointPaths.pathFor(endpoint, 3)), flag)
            val call = BackendRequestCall(backend, backend.appConfig.baseUrl, endpoint, key, 4)
            // The call is enqueued under the backend's lock, so two fetches cannot interleave
            // their enqueue.
            synchronized(backend) {
                backend.enqueue(backend.dispatcher, call, backend.remoteConfigCallbacks, key,
                    Pair(RemoteConfigResponseHandler(manager, ref.a, listener),
                        RemoteConfigFallbackAction(manager, ref.a, flag, manager.appUserId, listener)),
                    RequestDelay.of(flag))
            }
            // label is set to 1 before suspending, so the resume takes the early branch above.
            frame.label = 1
            val outcome = callSuspending(frame) { ended.await() }
            // The caller receives COROUTINE_SUSPENDED when the await suspends, and Unit when the
            // request had already ended.
            return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
        }
    }
}
