// Stands in for Compose UI graphics (renamed): x_2 is Color, x0_2 a solid-colour brush, g_2 an image bitmap over a
// platform Bitmap, k_2 the path scope a shape's outline is drawn in (a its path, f a line to a point).
package a2

import androidx.compose.ui.graphics.Brush

typealias x_2 = androidx.compose.ui.graphics.Color

class x0_2(@JvmField val value: Long) : Brush()

class g_2(@JvmField val bitmap: android.graphics.Bitmap) {
    val a: android.graphics.Bitmap get() = bitmap
}

class k_2(@JvmField val a: android.graphics.Path) {
    fun f(x: Float, y: Float) {
        a.lineTo(x, y)
    }
}
