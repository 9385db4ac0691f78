/*
 * Holds a fixed result and passes it to whichever continuation holder it handles.
 */
package app.checkpoint

import app.continuation.ContinuationHolder

/** The handler a checkpoint request is made with: it hands its continuation the request's result. */
open class DefaultHolder(@JvmField val result: Any?) {
    fun handle(holder: ContinuationHolder) {
        holder.resume(result)
    }
}
