// kotlinx.coroutines' exception handling, scope and async builders, default dispatcher and a cancellable continuation
// under renamed names (the real library is in the build): an exception handed to the context's handler, a scope over
// a context, a compiled suspend lambda (scope, continuation) started as a deferred (flags 3 leave context and start at
// their defaults), and a continuation resumed or cancelled.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object AppLogger {
    /** The context's exception handler gets the exception, else the thread's uncaught exception handler. */
    @JvmStatic
    fun handleException(context: CoroutineContext, exception: Throwable) {
        val handler = context[CoroutineExceptionHandler]
        // A handler that throws lets its exception escape from here, unlike kotlinx.coroutines,
        // which catches it and sends both exceptions on to the uncaught-exception path.
        if (handler != null) {
            handler.handleException(context, exception)
        } else {
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
        }
    }

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun startAsync(scope: CoroutineScope, context: CoroutineContext?, block: Any, flags: Int): Deferred<Any?> =
        scope.async(if ((flags and 1) != 0 || context == null) EmptyCoroutineContext else context, block = block as suspend CoroutineScope.() -> Any?)
}

object DispatcherSource {
    @JvmStatic
    val defaultDispatcher: CoroutineContext
        get() = Dispatchers.Default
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
