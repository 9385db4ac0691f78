// Stand-in for Compose UI's bounds of a layout (renamed): its own box, from its origin to its size (nothing is laid
// out here, so a layout's bounds are its own).
package r2

import androidx.compose.ui.geometry.Rect

object LayoutUtils {
    @JvmStatic
    fun findBounds(coordinates: LayoutCoordinates, clipBounds: Boolean): Rect {
        val size = coordinates.f()
        return Rect(0f, 0f, (size ushr 32).toInt().toFloat(), size.toInt().toFloat())
    }
}
