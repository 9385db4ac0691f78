// Stand-ins for Compose UI's layout coordinates and root lookup (renamed): with no layout pass here, coordinates are
// their own root, and a transform taken from other coordinates is kept as it is.
package app.layout

interface LayoutCoordinates {
    val isAttached: Boolean

    fun update(source: LayoutCoordinates, matrix: FloatArray)
}

object LayoutHelper {
    @JvmStatic fun resolve(layout: LayoutCoordinates): LayoutCoordinates = layout
}
