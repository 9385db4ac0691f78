// Stands in for Compose UI's boundsInWindow of layout coordinates (renamed): its own box here (see r2.LayoutUtils).
package app.iap

object BoundsUtils {
    @JvmStatic
    fun boundsOf(coordinates: app.layout.LayoutCoordinates): androidx.compose.ui.geometry.Rect = r2.LayoutUtils.findBounds(coordinates, true)
}
