/*
 * One callback exists per waiting handler, and they all share the same counter, flag and timeout
 * task. Whichever answer arrives, the bookkeeping happens in
 * TouchInterceptCallback.finishGestureStep.
 */
package app.snapshot

import android.graphics.RectF
import android.view.MotionEvent
import kotlin.jvm.internal.Ref
import touch.TouchSequence

/**
 * A handler's answer for a held gesture: it has restored the given area for the touch, so the
 * held gesture goes on to the window once every handler has answered.
 */
class ResolveContactCallback(
    private val owner: TouchInterceptCallback,
    private val sequence: TouchSequence,
    private val allHandled: Ref.BooleanRef,
    private val remaining: Ref.IntRef,
    private val timeoutTask: TouchReplayTask,
    private val event: MotionEvent,
) : (RectF) -> Unit {
    override fun invoke(restored: RectF) {
        // Every answer reaches the shared step with true as its last argument. The counters are
        // Ref boxes, so each callback sees the others' updates.
        TouchInterceptCallback.finishGestureStep(owner, sequence, allHandled, remaining, timeoutTask, event, true)
    }
}
