// Stand-in for a renamed holder of a density (not served).
package scaling

class ScaledMetrics(@JvmField val density: Density) {
    fun interface Density {
        fun current(): Float
    }
}
