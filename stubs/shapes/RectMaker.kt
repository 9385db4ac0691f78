// Compose geometry's Rect(offset, size) (renamed; not served): both packed as two float halves (x or width high).
package shapes

import androidx.compose.ui.geometry.Rect

object RectMaker {
    @JvmStatic
    fun fromOffsetSize(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
