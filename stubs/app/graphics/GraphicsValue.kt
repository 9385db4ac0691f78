// Stand-in for a Compose graphics value under a renamed name (not served as a jar): a plain value; a packed colour, and
// a platform rectangle as bounds.
package app.graphics

class GraphicsValue

/** A packed colour (Compose's, sRGB in the high word): its alpha, and the colour at another alpha. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        /** Compose's unspecified colour. */
        const val UNSET = 16L

        @JvmStatic
        fun alphaOf(color: Long): Float = ((color ushr 56) and 0xff).toFloat() / 255f

        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long =
            (color and 0x00ffffffffffffffL) or ((alpha.coerceIn(0f, 1f) * 255f + 0.5f).toLong() shl 56)
    }
}

/** A platform rectangle as Compose's Rect, with overlaps, contains and centre. */
object GraphicsUtils {
    @JvmStatic
    fun toBounds(rect: android.graphics.RectF): Bounds = Bounds(rect.left, rect.top, rect.right, rect.bottom)

    class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
        fun overlaps(other: Bounds): Boolean = right > other.left && other.right > left && bottom > other.top && other.bottom > top

        fun center(): Long = androidx.compose.ui.geometry.Offset((left + right) / 2, (top + bottom) / 2).a

        fun contains(point: Long): Boolean = androidx.compose.ui.geometry.Offset(point).let { it.x >= left && it.x < right && it.y >= top && it.y < bottom }
    }
}

/** Compose UI's z-index modifier node (renamed): the z index its child is placed with. */
class LayerSettings(@JvmField val layerConfig: Float)
