// Stands in for Compose's packed text units and density (androidx.compose.ui.unit TextUnit/Density, renamed):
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

/** Converts sp units to pixels and back at a density and font scale. */
class DensityProvider(val density: Float, val fontScale: Float) {
    fun toPx(packed: Long): Float = TextUnitBits.value(packed) * fontScale * density

    fun toSp(px: Float): Long = TextUnitBits.pack(4294967296L, px / (fontScale * density))
}
