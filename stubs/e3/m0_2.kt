// Compose UI's text range equality under a renamed name (Compose is not rebuilt): two packed ranges are equal when their
// longs are.
package e3

object m0_2 {
    @JvmStatic
    fun b(first: Long, second: Long): Boolean = first == second
}
