// Stand-in for Compose animation-core's vector animations (renamed; Compose is not rebuilt): an animation vector's
// values, a float spring of a damping ratio, stiffness and start value, a set of float animations per component, and
// a vectorized animation.
package app.animation

interface VectorValue {
    fun size(): Int
    fun valueAt(index: Int): Float
}

interface FloatAnimation

class FloatSpring(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val value: Float) : FloatAnimation

interface FloatAnimationSet {
    fun get(i: Int): FloatAnimation
}

interface VectorAnimation {
    fun selectFirst(l: Long, p2: VectorValue, p3: VectorValue, p4: VectorValue): VectorValue
    fun selectSecond(l: Long, p2: VectorValue, p3: VectorValue, p4: VectorValue): VectorValue
    fun combine(p1: VectorValue, p2: VectorValue, p3: VectorValue): VectorValue
    fun computeLength(p1: VectorValue, p2: VectorValue, p3: VectorValue): Long
    fun isAvailable(): Boolean
}

object AnimationTables {
    @JvmField val switchMap = IntArray(0)
}
