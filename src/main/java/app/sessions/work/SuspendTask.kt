package app.sessions.work

import coroutines.SuspendBody
import hp.join
import jobs.JobHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job
import results.ResultUtils

/**
 * A new run of [holder]'s work (kind 13, the only one the code creates): it first cancels the run it replaces,
 * [previous], and waits until that one has ended.
 */
class SuspendTask(val previous: Job?, val holder: JobHolder, completion: Continuation<*>?, val kind: Int) :
    SuspendBody(2, completion), (Any?, Any?) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        SuspendTask(previous, holder, completion, kind)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as SuspendTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val old = previous ?: return Unit
                old.cancel()
                label = 1
                if (old.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
