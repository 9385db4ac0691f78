// A composable of Compose foundation (renamed; not to be had here): draws nothing.
package m0

object k0_2 {
    // The emoji index (none here, so a deletion steps back a code point), and the offset after the code point at an
    // offset (-1 at the end).
    @JvmStatic
    fun t(): EmojiIndex? = null

    /** A float rounded up to an int (ceilToIntPx). */
    @JvmStatic
    fun m(value: Float): Int = kotlin.math.ceil(value).toInt()

    @JvmStatic
    fun p(offset: Int, text: String): Int = if (offset >= text.length) -1 else Character.offsetByCodePoints(text, offset, 1)

    fun interface EmojiIndex {
        fun b(text: CharSequence, offset: Int): Int
    }

    @JvmStatic
    fun f(vararg args: Any?) {}
}
