// Stands in for Compose foundation's state of a selection handle (renamed): its text layout, whose coordinates it
// is laid out in, and the handle's position (or the alternative one), packed.
package x0

class NodeState(@JvmField val layout: Layout?, private val position: Long, private val alternative: Long) {
    class Layout(private val coordinates: app.layout.LayoutCoordinates?) {
        fun coordinates(): app.layout.LayoutCoordinates? = coordinates
    }

    fun position(isAlternative: Boolean): Long = if (isAlternative) alternative else position
}
