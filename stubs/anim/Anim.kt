// Stand-in for Compose animation-core's vectors and vectorized specs (renamed; not served): an animation vector, a
// duration-based spec's next and previous positions, a repeat mode, and a spec over vectors.
package anim

class AnimVector(@JvmField val values: FloatArray)

interface DurationSpec {
    fun getNextPosition(positionUs: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector

    fun getPreviousPosition(positionUs: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

enum class RepeatMode { Restart, Reverse }

interface VectorSpec : DurationSpec {
    fun getDuration(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
}
