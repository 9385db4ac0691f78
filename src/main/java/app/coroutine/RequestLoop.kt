package app.coroutine

import billing.Billing
import billing.CallbackAdapter
import billing.FetchPolicy
import callback.ContinuationCallback
import clock.frameClock
import frame.FrameAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * In fetch, both callbacks resume the same continuation.
 */
object RequestLoop {
    /** Waits for one frame after another while the scope is active. */
    val frameLoop: suspend CoroutineScope.() -> Unit = {
        while (isActive) {
            // The frame clock is read from the current context on every iteration.
            frameClock(currentCoroutineContext()).awaitFrame(FrameAction(16))
        }
    }

    /** Fetches the entry for the given key and resumes with whatever the callback delivers. */
    val fetch: suspend (String) -> Any? = { key ->
        val client = Billing.shared.client
        suspendCancellableCoroutine<Any?> { continuation ->
            client.fetch(
                key,
                FetchPolicy.CACHED_OR_FETCHED,
                false,
                CallbackAdapter(
                    ContinuationCallback(continuation, 18),
                    ContinuationCallback(continuation, 19),
                    2,
                ),
            )
        }
    }
}
