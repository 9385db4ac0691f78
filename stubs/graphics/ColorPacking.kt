// Stands in for Compose's packed colour (androidx.compose.ui.graphics.Color, renamed): an sRGB colour keeps its ARGB
// in the high word.
package graphics

/** Compose's canvas as the platform's (renamed). */
object CanvasInterop {
    @JvmStatic
    fun toNative(canvas: Any?): android.graphics.Canvas = canvas as android.graphics.Canvas
}

object ColorPacking {
    /**
     * Takes the high word as it stands, which is the ARGB only for an sRGB colour; Compose's
     * toArgb first converts a colour of another colour space to sRGB.
     */
    @JvmStatic
    fun toArgb(packed: Long): Int = (packed ushr 32).toInt()
}
