// Compose foundation's drag and scroll internals under the names the code gives them (not to be had here): a drag
// delta (an offset of two floats packed in a long, its uptime, whether it ends the drag), the scrolling logic of one
// axis, the drag node's queue and velocity trackers, and the gesture loops; nothing drags or scrolls here by itself.
package app.coroutine

import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

class DragDelta(@JvmField val offset: Long, @JvmField val uptime: Long, @JvmField val isFinal: Boolean) {
    /** This delta and a later one as one: offsets added, the later one's time and end. */
    fun merge(later: DragDelta): DragDelta {
        fun x(v: Long) = Float.fromBits((v shr 32).toInt())
        fun y(v: Long) = Float.fromBits((v and 0xffffffffL).toInt())
        val sum = ((x(offset) + x(later.offset)).toRawBits().toLong() shl 32) or
            ((y(offset) + y(later.offset)).toRawBits().toLong() and 0xffffffffL)
        return DragDelta(sum, later.uptime, later.isFinal)
    }
}

/** How one scrollable axis reads and reverses offsets (packed floats, x high and y low). */
open class ScrollLogic(@JvmField val vertical: Boolean, @JvmField val reverse: Boolean) : SuspendTarget {
    fun toFloat(offset: Long): Float =
        Float.fromBits((if (vertical) offset and 0xffffffffL else offset shr 32).toInt())

    fun toOffset(value: Float): Long =
        if (vertical) value.toRawBits().toLong() and 0xffffffffL else value.toRawBits().toLong() shl 32

    fun reverseIfNeeded(value: Float): Float = if (reverse) -value else value

    fun reverseOffsetIfNeeded(offset: Long): Long = if (reverse) offset xor NEGATE else offset

    fun reverseIfNeeded(offset: Long): Long = reverseOffsetIfNeeded(offset)

    fun axisValue(offset: Long): Float = toFloat(offset)

    fun adjust(offset: Long): Long = offset

    /** What has scrolled; nothing listens here. */
    open fun onScrolled(consumed: Float) {}

    private companion object {
        const val NEGATE = -0x7fffffff80000000L
    }
}

/** The scope a scroll runs in: scrolls by an offset and gives what it consumed (nothing scrolls here). */
interface ScrollScope {
    fun scrollBy(source: Int, offset: Long): Long
}

/** Two values (the x and y velocity trackers). */
class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)

/** A drag node: its scrolling logic, its queue of deltas and its velocity trackers. */
class DragNode(@JvmField val scrollLogic: Any?, @JvmField val channel: Channel<Any?>, @JvmField val velocity: Any?) {
    companion object {
        /** The next queued delta, if one waits. */
        @JvmStatic
        fun pollDelta(channel: Channel<Any?>): DragDelta? = channel.tryReceive().getOrNull() as DragDelta?
    }
}

/** Receives the next delta of a channel (kind 3). */
class ReceiveBlock(@JvmField val channel: Channel<Any?>, completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = channel.receive()
}

/** The press and tap callbacks of a tap detector, its press state, and the loop that runs one gesture after another. */
class TapHandlers

class PressState

class GestureBlock(
    @JvmField val scope: Any?, @JvmField val observer: Any?, @JvmField val handlers: Any?, @JvmField val press: Any?,
    completion: Continuation<*>?,
)

/**
 * Returns at once, while Compose's forEachGesture keeps running the block, gesture after gesture,
 * until its coroutine is cancelled.
 */
object GestureLoops {
    /** Runs the block for each gesture; no pointer events come here, so there is none. */
    @JvmStatic
    suspend fun forEachGesture(scope: Any?, block: GestureBlock) {}
}

/** What a drag asks before it starts (whether a pointer may drag). */
interface DragConfig : (Any?, Any?) -> Any?

/** A merged drag block (kind 1): the drag's deltas, which nothing scrolls here. */
class DragBlock(
    @JvmField val handler: Any?, @JvmField val logic: Any?, @JvmField val changes: Any?, completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}

/** Polls a channel (kind 1): its next waiting element, or null. */
class ChannelPoller(@JvmField val channel: Channel<Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = channel.tryReceive().getOrNull()
}

/** The elements a poller gives, one a call, until it gives nothing (kind 1). */
class DrainBlock(@JvmField val source: () -> Any?, completion: Continuation<*>?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source()
}
