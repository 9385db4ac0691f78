// Compose UI's Velocity constructor under a renamed name: x and y packed in a long, x in the upper 32 bits.
package of

object v_2 {
    @JvmStatic
    fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** A renamed step of the same library with one action (c). */
abstract class o_2 {
    abstract fun c()
}
