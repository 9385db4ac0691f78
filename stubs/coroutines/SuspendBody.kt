// Stand-in for the Kotlin runtime's suspend-lambda base class (kotlin.coroutines.jvm.internal.SuspendLambda), under
// the renamed name the code uses: a continuation that runs invokeSuspend on each resume and hands a finished
// result to its completion.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import results.ResultUtils

abstract class SuspendBody(val arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(ResultUtils.wrap(result))
        } catch (e: Throwable) {
            Result.failure<Any?>(e)
        }
        if (outcome === COROUTINE_SUSPENDED) return
        @Suppress("UNCHECKED_CAST")
        val done = completion as Continuation<Any?>? ?: return
        // Resumes the completion by recursion, where the Kotlin runtime walks a chain of such
        // continuations in a loop.
        done.resumeWith(if (outcome is Result<*>) outcome as Result<Any?> else Result.success(outcome))
    }
}
