// Compose's packed value comparison under a renamed name.
package units

object PackedValue {
    @JvmStatic
    fun sameValue(first: Long, second: Long): Boolean = first == second
}
