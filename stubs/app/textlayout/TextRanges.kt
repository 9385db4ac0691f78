// Compose's TextRange helpers (renamed): a range packed as start in the upper and end in the lower 32 bits.
package app.textlayout

object TextRanges {
    @JvmStatic
    fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}
