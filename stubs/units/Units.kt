// Stands in for Compose's packed text units (androidx.compose.ui.unit TextUnit, renamed):
// a packed unit holds its type in the high word (0x1_0000_0000 sp, 0x2_0000_0000 em) and the float's bits in the low.
package units

object TextUnitBits {
    @JvmStatic
    fun type(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun pack(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

object TextUnitKind {
    @JvmStatic
    fun matches(type: Long, other: Long): Boolean = type == other
}

/** Compose UI's layout direction (renamed). */
enum class LayoutDir { Rtl }
