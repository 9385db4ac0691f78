// The persistent collections' end marker (kotlinx.collections.immutable, renamed): no neighbour.
package app.markers

class EndMarker private constructor() {
    companion object {
        @JvmField
        val instance = EndMarker()
    }
}
