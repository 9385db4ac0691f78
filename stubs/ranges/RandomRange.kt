// Stand-in for a paywall UI library animation state (renamed; not served): its current value.
package ranges

class RandomRange(@JvmField val current: d1.i1_2)

/** Compose UI's packed text range (renamed): start in the high half, end in the low. */
object PackedRange {
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = (range ushr 32).toInt() == range.toInt()

    @JvmStatic
    fun length(range: Long): Int = Math.abs(range.toInt() - (range ushr 32).toInt())
}
