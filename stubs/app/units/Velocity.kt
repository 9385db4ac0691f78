// Compose's packed Velocity (renamed; Compose is not rebuilt): x in the high 32 bits, y in the low, as float bits.
package app.units

object Velocity {
    @JvmStatic
    fun getX(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    @JvmStatic
    fun getY(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())

    @JvmStatic
    fun format(packed: Long): String = "(${getX(packed)}, ${getY(packed)}) px/sec"
}
