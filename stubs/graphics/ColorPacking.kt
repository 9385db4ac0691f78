// Stands in for Compose's packed colour (androidx.compose.ui.graphics.Color, renamed): an sRGB colour keeps its ARGB
// in the high word.
package graphics

object ColorPacking {
    @JvmStatic
    fun toArgb(packed: Long): Int = (packed ushr 32).toInt()
}
