// Stand-in for renamed Kotlin string helpers: the text after the last delimiter (or a default), indexOfAny, indexOf,
// regionMatches, and the default charset (UTF-8).
package app.entries

import java.nio.charset.Charset

object StringUtils {
    @JvmStatic
    fun substringAfterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)

    /** indexOfAny of characters, indexOf of a text (the mask's bit 2: not ignoring case), and regionMatches. */
    @JvmStatic
    fun indexOfAny(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int = text.indexOfAny(chars, startIndex, ignoreCase)

    @JvmStatic
    fun indexOf(text: CharSequence, other: String, startIndex: Int, mask: Int): Int = text.indexOf(other, startIndex, false)

    @JvmStatic
    fun regionMatches(text: CharSequence, thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
}

object TextCharsets {
    @JvmField val DEFAULT: Charset = kotlin.text.Charsets.UTF_8
}
