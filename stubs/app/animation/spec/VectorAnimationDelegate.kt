// Stand-in for Compose animation-core's vectorized spring delegate (renamed; Compose is not rebuilt): with no frame
// clock here an animation is at its target at once (value: the target; velocity: the initial one; no duration).
package app.animation.spec

import app.animation.VectorValue

class VectorAnimationDelegate(@JvmField val springs: Any) {
    fun selectFirst(l: Long, initial: VectorValue, target: VectorValue, velocity: VectorValue): VectorValue = target

    fun selectSecond(l: Long, initial: VectorValue, target: VectorValue, velocity: VectorValue): VectorValue = velocity

    fun combine(initial: VectorValue, target: VectorValue, velocity: VectorValue): VectorValue = velocity

    fun computeLength(initial: VectorValue, target: VectorValue, velocity: VectorValue): Long = 0L
}
