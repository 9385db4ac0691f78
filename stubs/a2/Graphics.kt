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

    /** addPath, moved by a packed offset. */
    fun a(path: k_2, offset: Long) {
        val moved = androidx.compose.ui.geometry.Offset(offset)
        a.addPath(path.a, moved.x, moved.y)
    }

    companion object {
        /** addRect and addRoundRect in compiled form. */
        @JvmStatic
        fun c(path: k_2, rect: androidx.compose.ui.geometry.Rect) =
            path.a.addRect(rect.left, rect.top, rect.right, rect.bottom, android.graphics.Path.Direction.CW)

        @JvmStatic
        fun d(path: k_2, rect: z1.d_2) = path.a.addRoundRect(
            rect.a, rect.b, rect.c, rect.d, floatArrayOf(
                androidx.compose.ui.geometry.Offset(rect.e).x, androidx.compose.ui.geometry.Offset(rect.e).y,
                androidx.compose.ui.geometry.Offset(rect.f).x, androidx.compose.ui.geometry.Offset(rect.f).y,
                androidx.compose.ui.geometry.Offset(rect.g).x, androidx.compose.ui.geometry.Offset(rect.g).y,
                androidx.compose.ui.geometry.Offset(rect.h).x, androidx.compose.ui.geometry.Offset(rect.h).y,
            ), android.graphics.Path.Direction.CW,
        )
    }
}
