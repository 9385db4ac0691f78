// Stand-in for Compose animation-core's float animation specs (renamed; Compose is not rebuilt): a spring of a
// damping ratio, stiffness and visibility threshold, and what hands out one spec per animated dimension.
package w

interface z_2

class a0_2(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Float) : z_2

interface q_2 {
    fun get(index: Int): z_2
}
