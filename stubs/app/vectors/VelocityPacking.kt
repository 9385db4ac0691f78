// Compose's packing of two floats into one Long (renamed; Compose is not rebuilt).
package app.vectors

object VelocityPacking {
    @JvmStatic
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
