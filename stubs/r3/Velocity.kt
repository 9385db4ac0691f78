// Compose UI's Velocity (renamed): x and y as floats packed in a long, x in the upper 32 bits.
package r3

class q_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun b(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

        @JvmStatic
        fun c(velocity: Long): Float = Float.fromBits((velocity and 0xffffffffL).toInt())

        /** times */
        @JvmStatic
        fun f(velocity: Long, factor: Float): Long =
            (b(velocity) * factor).toRawBits().toLong() shl 32 or ((c(velocity) * factor).toRawBits().toLong() and 0xffffffffL)
    }
}
