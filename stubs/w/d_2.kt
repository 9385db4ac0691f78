// Stands in for Compose animation-core's animate and tween (renamed): with no frame clock here, a tween steps
// the value linearly from start to target on a 16 ms timer and ends exactly at the target.
@file:JvmName("d_2")
package w

import kotlinx.coroutines.delay

class TweenSpec(val durationMillis: Int, val delayMillis: Int)

fun r(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): TweenSpec = TweenSpec(durationMillis, delayMillis)

suspend fun d(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: TweenSpec, block: (Any?, Any?) -> Any?) {
    delay(animationSpec.delayMillis.toLong())
    val frames = maxOf(1, animationSpec.durationMillis / 16)
    val velocity = (targetValue - initialValue) * 1000f / maxOf(1, animationSpec.durationMillis)
    for (frame in 1 until frames) {
        block(initialValue + (targetValue - initialValue) * frame / frames, velocity)
        delay(16)
    }
    block(targetValue, 0f)
}
