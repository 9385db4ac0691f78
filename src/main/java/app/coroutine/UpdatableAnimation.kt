/*
 * Mutable per-frame state for a one-dimensional animation, kept alongside its spec.
 */
package app.coroutine

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec

/** An animation stepped frame by frame: its spec, current value, last frame time and velocity. */
class UpdatableAnimation(@JvmField val spec: VectorizedAnimationSpec<AnimationVector1D>) {
    @JvmField
    var value = 0.0f

    /**
     * Starts at Long.MIN_VALUE, before any frame time is recorded.
     */
    @JvmField
    var lastFrameTime = Long.MIN_VALUE

    @JvmField
    var lastVelocity = ZeroVector

    companion object {
        /**
         * One shared zero vector, used as the starting velocity.
         */
        @JvmField
        val ZeroVector = AnimationVector1D(0.0f)
    }
}
