// Stands in for Compose UI's packed Size (renamed): width in the upper 32 bits and height in the lower, as float bits.
package r3

object PackedSize {
    @JvmStatic
    fun widthOf(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun heightOf(packed: Long): Float = Float.fromBits(packed.toInt())
}
