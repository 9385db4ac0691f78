// Compose's TextRange in its packed form (renamed): start in the high word, end in the low.
package textlayout

object TextRanges {
    /**
     * Negative values are packed as given here, while Compose's TextRange throws for them.
     */
    @JvmStatic
    fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
