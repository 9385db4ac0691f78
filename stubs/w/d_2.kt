// Stands in for Compose animation-core's animate, tween and spring (renamed): with no frame clock here, a tween
// steps the value linearly from start to target on a 16 ms timer and ends exactly at the target; a spring settles at
// once (a tween of no length).
package w

import coroutines.callSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class TweenSpec(val durationMillis: Int, val delayMillis: Int)

object d_2 {
    /** tween */
    @JvmStatic
    fun r(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): TweenSpec = TweenSpec(durationMillis, delayMillis)

    /** spring */
    @JvmStatic
    fun q(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): TweenSpec = TweenSpec(0, 0)

    @JvmStatic
    suspend fun d(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: TweenSpec, block: (Any?, Any?) -> Any?) {
        delay(animationSpec.delayMillis.toLong())
        val frames = maxOf(1, animationSpec.durationMillis / 16)
        // initialVelocity goes unused here, unlike Compose, where it starts the animation; the
        // block gets this fixed velocity at each step and 0 at the end.
        val velocity = (targetValue - initialValue) * 1000f / maxOf(1, animationSpec.durationMillis)
        for (frame in 1 until frames) {
            block(initialValue + (targetValue - initialValue) * frame / frames, velocity)
            delay(16)
        }
        block(targetValue, 0f)
    }

    /** Animatable.animateTo: the animatable's value runs to the target along the spec. */
    @JvmStatic
    suspend fun i(animatable: k_2, targetValue: Any?, animationSpec: Any?, initialVelocity: Any?, defaults: Int): Any? {
        val target = (targetValue as Number).toFloat()
        d((animatable.value as? Number)?.toFloat() ?: target, target, 0f, animationSpec as TweenSpec) { value, _ -> animatable.value = value }
        // Compose's animateTo returns an AnimationResult, but this stub returns Unit.
        return Unit
    }

    /** animate, as compiled code calls it with its continuation (the target a number). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(initialValue: Float, targetValue: Any?, initialVelocity: Float, animationSpec: Any?, block: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) {
            d(initialValue, (targetValue as Number).toFloat(), initialVelocity, animationSpec as TweenSpec, block as (Any?, Any?) -> Any?)
        }
}
