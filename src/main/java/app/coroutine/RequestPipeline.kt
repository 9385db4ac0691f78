package app.coroutine

import interaction.PressTracker
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive
import pointer.PointerPass
import pointer.PointerScope
import pointer.isLifted
import pointer.isOutside
import pointer.sameId

/**
 * Each pass of the loop is one full gesture, and the next pass starts only after the Final-pass
 * wait returns.
 */
object RequestPipeline {
    /**
     * Runs [block] again and again while [context] is active and waits for the final pass after each run.
     * A cancellation thrown by the block is swallowed as long as [context] itself is still active.
     */
    fun repeatWhileActive(
        context: CoroutineContext,
        block: suspend PointerScope.() -> Unit,
    ): suspend PointerScope.() -> Unit = {
        while (context.isActive) {
            try {
                block(this)
                awaitAllUp(this, PointerPass.Final)
            } catch (e: CancellationException) {
                // Rethrow only when the outer context is cancelled. A cancellation from inside the
                // block restarts the loop instead.
                if (!context.isActive) throw e
                awaitAllUp(this, PointerPass.Final)
            }
        }
    }

    /** Yields the values of [next] until it returns null. */
    fun <T : Any> yieldUntilNull(
        next: () -> T?,
    ): suspend SequenceScope<T>.() -> Unit = {
        while (true) {
            // Stops at the first null. Null is never yielded and nothing after it is read.
            val value = next() ?: break
            yield(value)
        }
    }

    /** Follows the pointer until it is lifted, ignored or cancelled and stores the outcome in [result]. */
    fun trackRelease(
        pass: PointerPass,
        result: Ref.ObjectRef<Any?>,
    ): suspend PointerScope.() -> Unit = track@{
        while (true) {
            val event = awaitEvent(pass)
            // A release is reported with the first change of the event.
            if (event.changes.all { isLifted(it) }) {
                result.element = TapReleased(event.changes[0])
                return@track
            }
            // Type 2 ends tracking as ignored, checked before the consumed and outside tests.
            if (event.type == 2) {
                result.element = TapIgnored
                return@track
            }
            // Any consumed change, or any change outside the node size widened by touchPadding,
            // cancels the tap.
            if (event.changes.any { it.isConsumed() || isOutside(it, node.size, touchPadding()) }) {
                result.element = TapCancelled
                return@track
            }
            // Consumption seen later in the Final pass also cancels, so each event is checked in
            // both passes.
            val finalEvent = awaitEvent(PointerPass.Final)
            if (finalEvent.changes.any { it.isConsumed() }) {
                result.element = TapCancelled
                return@track
            }
        }
    }

    /** Reports a press on the first down and a release once that pointer is no longer pressed. */
    fun trackPress(
        tracker: PressTracker,
    ): suspend PointerScope.() -> Unit = {
        val down = awaitDown(this)
        tracker.onPress()
        while (true) {
            val event = awaitEvent(PointerPass.Main)
            // Only the first down pointer matters. Other pointers still pressed do not delay the
            // release.
            if (event.changes.none { sameId(it.id, down.id) && it.pressed }) break
        }
        tracker.onRelease()
    }
}
