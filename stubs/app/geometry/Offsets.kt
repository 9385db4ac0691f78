// Stands in for Compose UI's IntOffset arithmetic (androidx.compose.ui.unit.IntOffset.plus) under the name the code
// uses: an offset is packed with x in the high 32 bits and y in the low 32; a packed point.
package app.geometry

object Offsets {
    fun plus(a: Long, b: Long): Long {
        val x = (a shr 32).toInt() + (b shr 32).toInt()
        val y = a.toInt() + b.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}

/** A packed point. */
class Point(@JvmField val packed: Long)
