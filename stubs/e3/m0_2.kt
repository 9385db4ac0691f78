// Compose UI's text range equality under a renamed name (Compose is not rebuilt): two packed ranges are equal when their
// longs are.
package e3

object m0_2 {
    @JvmStatic
    fun b(first: Long, second: Long): Boolean = first == second

    /** A packed range's start and end (its first offset in the upper 32 bits): the smaller (f) and the larger (e). */
    @JvmStatic
    fun f(range: Long): Int = minOf((range ushr 32).toInt(), range.toInt())

    @JvmStatic
    fun e(range: Long): Int = maxOf((range ushr 32).toInt(), range.toInt())
}
