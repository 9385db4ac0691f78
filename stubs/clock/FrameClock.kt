// Stands in for the Compose runtime's frame clock (renamed): the clock a coroutine context carries, which runs a
// callback at the next frame.
package clock

import kotlin.coroutines.CoroutineContext

interface FrameClock : CoroutineContext.Element {
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R

    /** awaitFrame, under its renamed name. */
    suspend fun <R> a(onFrame: (Long) -> R): R = awaitFrame(onFrame)

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<FrameClock>
}

fun frameClock(context: CoroutineContext): FrameClock =
    context[FrameClock] ?: throw IllegalStateException("No frame clock in this coroutine context")
