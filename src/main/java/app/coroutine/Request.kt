/*
 * Pairs a bounds lambda with a cancellable continuation; toString calls the lambda on every call,
 * so it shows the current bounds, and tags the coroutine's name when set.
 */
package app.coroutine

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineName

class Request(
    val bounds: () -> Any?,
    val continuation: CancellableContinuation<Unit>,
) {
    override fun toString(): String {
        val label = continuation.context[CoroutineName]?.name
        // An unnamed coroutine gets no label, e.g. "Request@1f(" rather than "Request@1f[load](".
        val prefix = if (label == null) "" else "[$label]"
        return "Request@${hashCode().toString(16)}" +
            "$prefix(" +
            "currentBounds()=${bounds.invoke()}, " +
            "continuation=$continuation" +
            ")"
    }
}
