// Stand-in for zip4j's bit helper (renamed; not served).
package app.bits

object BitUtils {
    @JvmStatic
    fun isBitSet(value: Byte, bit: Int): Boolean = value.toInt() and (1 shl bit) != 0
}
