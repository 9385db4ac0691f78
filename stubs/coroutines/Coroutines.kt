// kotlinx.coroutines' exception handling and a cancellable continuation under renamed names (the real library is in
// the build): an exception handed to the context's handler, and a continuation resumed or cancelled.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object AppLogger {
    /** The context's exception handler gets the exception, else the thread's uncaught exception handler. */
    @JvmStatic
    fun handleException(context: CoroutineContext, exception: Throwable) {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, exception)
        } else {
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
        }
    }
}

class ContinuationHolder(private val continuation: kotlinx.coroutines.CancellableContinuation<Any?>) {
    /** Resumes with the value, or with the failure a boxed failure carries. */
    fun resumeWith(value: Any?) {
        continuation.resumeWith(if (value is results.ResultUtils.Failure) Result.failure(value.exception) else Result.success(value))
    }

    fun cancel(cause: Throwable) {
        continuation.cancel(cause)
    }
}
