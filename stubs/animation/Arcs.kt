// Stand-in for Compose animation-core's keyframe arcs (renamed; not served): the animations of a vector by index,
// a float animation spec, and one arc segment between two time points.
package animation

interface FloatSpec

interface AnimationsByIndex {
    fun get(index: Int): FloatSpec
}

class ArcSegment(
    @JvmField val mode: Int,
    @JvmField val startTime: Float,
    @JvmField val endTime: Float,
    @JvmField val x0: Float,
    @JvmField val y0: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
)

/** Compose animation's animated value (renamed): its value now. */
fun interface AnimatedValue {
    fun currentValue(): Any?
}

/** Compose animation's running animation scope (renamed): its value, converter, velocity, and stop (cancel). */
abstract class AnimationRun<T, V>(@JvmField val valueState: androidx.compose.runtime.State<Any?>, @JvmField val converter: Converter, @JvmField val velocity: Any?) {
    class Converter(@JvmField val fromVector: (Any?) -> Any?)

    val velocityVector: Any? get() = velocity

    abstract fun stop()

    fun cancel() = stop()
}

typealias AnimationProgress = AnimationRun<*, *>

/** An offset's change (renamed). */
class OffsetDelta(@JvmField val dx: Float, @JvmField val dy: Float)
