// Stands in for Compose animation-core (androidx.compose.animation.core): a one-dimensional animation vector, and a
// vectorized animation spec that gives an animation's duration, and its value and velocity at a play time.
package androidx.compose.animation.core

class AnimationVector1D(val value: Float)

/**
 * Lacks the library's isInfinite and getEndVelocity members.
 */
interface VectorizedAnimationSpec<V> {
    fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long

    fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
}
