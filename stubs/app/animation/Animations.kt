// Compose animation-core's running animations under the names the code gives them (not to be had here): a run's
// value state and stop; an animatable with its internal state and bounds; an infinite transition's animations and
// play time. Nothing animates by itself here: the values change only as the code's frame steps set them.
package app.animation

import kotlin.coroutines.CoroutineContext

/** A mutable state of an animation's value. */
class AnimationValueState(private var value: Any?) {
    fun getValue(): Any? = value

    fun setValue(value: Any?) {
        this.value = value
    }
}

class AnimationRun(initial: Any?) {
    @JvmField val valueState = AnimationValueState(initial)
    var isRunning = true
        private set

    fun stop() {
        isRunning = false
    }
}

class AnimationState(initial: Any?) {
    @JvmField val valueState = AnimationValueState(initial)
}

/** An animatable: its internal state and the bounds its value is kept within (none: unbounded). */
class AnimatedValue(initial: Any?, @JvmField val lowerBound: Float? = null, @JvmField val upperBound: Float? = null) {
    @JvmField val internalState = AnimationState(initial)

    companion object {
        /** The value within the bounds (a float value; other values as they are). */
        @JvmStatic
        fun clampToBounds(animatable: AnimatedValue, value: Any?): Any? {
            if (value !is Float) return value
            var clamped: Float = value
            animatable.lowerBound?.let { if (clamped < it) clamped = it }
            animatable.upperBound?.let { if (clamped > it) clamped = it }
            return clamped
        }
    }
}

/**
 * durationScale always gives 1 here, while Compose reads the context's MotionDurationScale and
 * uses 1 only when none is set.
 */
object AnimationUtils {
    /** The run's value copied into the state. */
    @JvmStatic
    fun updateState(run: AnimationRun, state: AnimationState) {
        state.valueState.setValue(run.valueState.getValue())
    }

    /** The duration scale a coroutine context carries: 1 here, as no motion scale is set. */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = 1f
}

/** An animation's value at a play time, in nanoseconds, and whether it is over by then. */
interface TimedAnimation {
    val targetValue: Any?

    fun valueAt(playTimeNanos: Long): Any?

    fun isFinishedAt(playTimeNanos: Long): Boolean
}

/** One animation of an infinite transition. */
class LoopAnimation(@JvmField val owner: LoopTransition, @JvmField val animation: TimedAnimation) {
    @JvmField val valueState = AnimationValueState(animation.valueAt(0))
    @JvmField var needsRestart = false
    @JvmField var playTimeOffset = 0L
    @JvmField var isFinished = false
}

/** An infinite transition: its start time (Long.MIN_VALUE before it starts), its animations and whether it runs. */
class LoopTransition {
    /** A growable array of the animations, as the transition keeps them. */
    class Animations {
        @JvmField var content: Array<Any?> = arrayOfNulls(16)
        @JvmField var size = 0

        fun add(animation: LoopAnimation) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = animation
        }
    }

    @JvmField var startTimeNanos = Long.MIN_VALUE
    @JvmField val animations = Animations()
    @JvmField val runningState = AnimationValueState(false)
    @JvmField val refreshNeeded = AnimationValueState(false)
}
