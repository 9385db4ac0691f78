// Stand-ins for Compose UI's layout coordinates and root lookup (renamed): with no layout pass here, coordinates are
// their own root, and a transform taken from other coordinates is kept as it is.
package app.layout

interface LayoutCoordinates {
    val isAttached: Boolean

    fun update(source: LayoutCoordinates, matrix: FloatArray)

    /** The size, width in the upper 32 bits (none laid out here: 0). */
    fun f(): Long = 0L

    /** A local position in the root's coordinates (these coordinates are their own root). */
    fun localToRoot(relativeToLocal: androidx.compose.ui.geometry.Offset): androidx.compose.ui.geometry.Offset = relativeToLocal
}

object LayoutHelper {
    /**
     * Gives the coordinates themselves, where Compose's findRootCoordinates walks up to the
     * outermost layout's coordinates.
     */
    @JvmStatic fun resolve(layout: LayoutCoordinates): LayoutCoordinates = layout
}
