/*
 * Runs a request as a resumable coroutine body whose kind picks the work: kind 0 waits for the
 * owner to become ready, then hands the request to its handler if the owner is enabled and returns
 * null if not; kind 1 passes owner, request and itself to RequestCoordinator.process. The label
 * field records progress, 0 before the first step and 1 after a suspension, so a resume continues
 * after the awaited call.
 */
package app.lambda2

import coroutines.SuspendBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import results.ResultUtils

class SuspendTask(val owner: RequestCoordinator, val request: Request, completion: Continuation<*>?, val kind: Int) :
    SuspendBody(2, completion), (Any?, Any?) -> Any? {
    var label = 0

    /**
     * Each start gets a fresh task with the same owner, request and kind, so its label begins at
     * 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (kind) {
      0 ->
            SuspendTask(owner, request, completion, 0)
          else ->
            SuspendTask(owner, request, completion, 1)
        }

    /**
     * Starts a new copy with the given scope and continuation and runs it from its first step.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val c_ = value as CoroutineScope
        val continuation = completion as Continuation<*>
        return when (kind) {
      0 ->
            (create(c_, continuation) as SuspendTask).
            invokeSuspend(Unit)
          else ->
            (create(c_, continuation) as SuspendTask).
            invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        when (kind) {
      0 ->
            run {
              val suspended = COROUTINE_SUSPENDED
              // Any label other than 0 or 1 throws; on resume at label 1 a failed result is
              // rethrown before the owner is checked.
              when (label) {
                0 -> {
                  ResultUtils.throwOnFailure(result)
                  label = 1
                  if (owner.awaitReady(this) === suspended) return suspended
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
              }
              if (!owner.enabled) return null
              return owner.handler.handle(request)
            }
          else ->
            run {
              val suspended = COROUTINE_SUSPENDED
              when (label) {
                0 -> {
                  ResultUtils.throwOnFailure(result)
                  label = 1
                  result = RequestCoordinator.process(owner, request, this)
                  if (result === suspended) return suspended
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
              }
              return result
            }
        }
    }
}
