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
