/*
 * Packs three unrelated one-argument callbacks into a single function object. Each constructor
 * fixes kind and fills the three shared fields, and invoke casts those fields back to the types
 * that constructor took. Kind 0 takes a frame time in nanoseconds and steps an UpdatableAnimation
 * toward zero. Kind 1 draws inside a draw scope. Kind 2 places a measured child in a placement
 * scope.
 */
package app.coroutine

import animation.DrawHelpers
import androidx.compose.animation.core.AnimationVector1D as Vector1D
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import kotlin.math.roundToLong
import androidx.compose.ui.layout.Placeable
import r2.g1_2 as PlacementScope
import node.LayoutDrawScope
import transform.DrawTransform
import ui.AnimatedOffset

class ActionFunction1 : (Any?) -> Any {
    @JvmField
    val state: Any
    @JvmField
    val value: Float
    @JvmField
    val callback: Any
    @JvmField
    val kind: Int

    constructor(offset: Float, path: Path, brush: Brush) {
        kind = 1
        value = offset
        state = path
        callback = brush
    }

    constructor(animation: UpdatableAnimation, durationScale: Float, onDelta: (Float) -> Unit) {
        kind = 0
        state = animation
        value = durationScale
        callback = onDelta
    }


    constructor(placeable: Placeable, offset: AnimatedOffset, fallback: Float) {
        kind = 2
        state = placeable
        callback = offset
        value = fallback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?): Any {
        when (kind) {
            0 -> {
                // advances the animation by one frame and reports the consumed delta
                val animation = state as UpdatableAnimation
                val onDelta = callback as (Float) -> Unit
                val frameTime = o1 as Long
                // Long.MIN_VALUE marks that no frame has been seen yet. Adopting the current time
                // makes the first frame's elapsed play time 0, so the value does not jump on that
                // frame.
                if (animation.lastFrameTime == Long.MIN_VALUE) {
                    animation.lastFrameTime = frameTime
                }
                val startValue = animation.value
                val current = Vector1D(startValue)
                val scale = value
                val zero = UpdatableAnimation.ZeroVector
                // A scale of 0 skips time: play time becomes the spec's full duration, so the
                // value lands on the zero target in one frame. Otherwise elapsed nanoseconds are
                // divided by the scale, so 16,000,000 ns elapsed at scale 2 gives 8,000,000.
                val playTime = if (scale == 0.0f)
                    animation.spec.getDurationNanos(Vector1D(startValue), zero, animation.lastVelocity)
                else
                    ((frameTime - animation.lastFrameTime) / scale).roundToLong()
                val newValue =
                    (animation.spec.getValueFromNanos(playTime, current, zero, animation.lastVelocity) as Vector1D).value
                animation.lastVelocity =
                    animation.spec.getVelocityFromNanos(playTime, current, zero, animation.lastVelocity) as Vector1D
                animation.lastFrameTime = frameTime
                // The delta is old minus new, so moving from 100 to 80 reports 20. The new value
                // is stored before onDelta runs.
                val delta = animation.value - newValue
                animation.value = newValue
                onDelta(delta)
            }

            1 -> {
                val offset = value
                val path = state as Path
                val brush = callback as Brush
                val drawScope = o1 as LayoutDrawScope
                // Content is drawn first, so the path is painted over it.
                drawScope.drawContent()
                val canvasScope = drawScope.canvasScope
                val context = canvasScope.drawContext
                val size = context.getSize()
                // The canvas is saved before the translate and rotate and restored in finally, so
                // the transform is undone even if drawPath throws.
                context.getCanvas().save()
                try {
                    val transform = context.transform as DrawTransform
                    transform.translate(offset, 0.0f)
                    transform.rotate(0L, 45.0f)
                    canvasScope.drawPath(path, brush)
                } finally {
                    DrawHelpers.restore(context, size)
                }
            }

            else -> {
                val placeable = state as Placeable
                val animatable = (callback as AnimatedOffset).animatable
                // x is the animatable's current value when one exists, else the fallback,
                // truncated by toInt (12.7 becomes 12); y is always 0.
                PlacementScope.placeRelative(
                    o1 as PlacementScope,
                    placeable,
                    (if (animatable != null) (animatable.getValue() as Number).toFloat() else value).toInt(),
                    0
                )
            }
        }
        return Unit
    }
}
