// kotlinx.coroutines' CancellableContinuationImpl under a renamed name (internal in the real library, which is in
// the build), with the members compiled code calls: s (initCancellability: the caller's job cancels it), r (getResult:
// the value if resumed already, else the suspension marker and a later resume goes to the caller), u
// (invokeOnCancellation). It resumes once; a cancellation resumes it with a CancellationException.
package hp

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class m_2(@JvmField val mode: Int, private val delegate: Continuation<Any?>) : CancellableContinuation<Any?> {
    private val lock = Any()
    private var outcome: Result<Any?>? = null
    private var cancelled = false
    private var waiting = false
    private var handler: ((Throwable?) -> Unit)? = null

    override val context: CoroutineContext get() = delegate.context
    override val isActive: Boolean get() = synchronized(lock) { outcome == null }
    override val isCompleted: Boolean get() = !isActive
    override val isCancelled: Boolean get() = synchronized(lock) { cancelled }

    fun s() {
        context[Job]?.invokeOnCompletion { cause -> if (cause != null) cancel(cause) }
    }

    fun r(): Any? = synchronized(lock) {
        val done = outcome
        if (done == null) {
            waiting = true
            COROUTINE_SUSPENDED
        } else {
            done.getOrThrow()
        }
    }

    fun u(handler: (Throwable?) -> Unit) = invokeOnCancellation(handler)

    override fun invokeOnCancellation(handler: (cause: Throwable?) -> Unit) {
        // A second handler replaces the first, and none runs when already cancelled; kotlinx
        // throws on a second handler and runs one at once if already cancelled.
        this.handler = handler
    }

    /** Sets the outcome once; true when this call set it. The caller, if it waits, gets it. */
    private fun complete(result: Result<Any?>, cancel: Boolean): Boolean {
        val resume = synchronized(lock) {
            // A second resume is dropped here; kotlinx throws IllegalStateException on it, except
            // for the first resume after a cancellation.
            if (outcome != null) return false
            outcome = result
            cancelled = cancel
            waiting
        }
        if (cancel) handler?.invoke(result.exceptionOrNull())
        if (resume) delegate.resumeWith(result)
        return true
    }

    override fun resumeWith(result: Result<Any?>) {
        complete(result, false)
    }

    /** resumeWith as compiled code calls it with the plain value. */
    @JvmName("resumeWithValue")
    fun resumeWith(value: Any?) = resumeWith(Result.success(value))

    override fun cancel(cause: Throwable?): Boolean = complete(Result.failure(cause as? CancellationException ?: CancellationException(cause?.message).also { it.initCause(cause) }), true)

    override fun tryResume(value: Any?, idempotent: Any?): Any? = if (complete(Result.success(value), false)) this else null

    override fun <R : Any?> tryResume(value: R, idempotent: Any?, onCancellation: ((Throwable, R, CoroutineContext) -> Unit)?): Any? =
        tryResume(value, idempotent)

    override fun tryResumeWithException(exception: Throwable): Any? = if (complete(Result.failure(exception), false)) this else null

    /**
     * Empty, since tryResume here already resumes the caller; in kotlinx tryResume only claims the
     * outcome and completeResume delivers it.
     */
    override fun completeResume(token: Any) {}

    override fun initCancellability() = s()

    override fun CoroutineDispatcher.resumeUndispatched(value: Any?) = resumeWith(Result.success(value))

    override fun CoroutineDispatcher.resumeUndispatchedWithException(exception: Throwable) = resumeWith(Result.failure(exception))

    @Deprecated("Use the overload that also accepts the `value` and the coroutine context in lambda", level = DeprecationLevel.WARNING)
    override fun resume(value: Any?, onCancellation: ((cause: Throwable) -> Unit)?) = resumeWith(Result.success(value))

    override fun <R : Any?> resume(value: R, onCancellation: ((Throwable, R, CoroutineContext) -> Unit)?) = resumeWith(Result.success(value))
}
