// Stand-in for renamed Kotlin string helpers: the text after the last delimiter (or a default), and the default
// charset (UTF-8).
package app.entries

import java.nio.charset.Charset

object StringUtils {
    @JvmStatic
    fun substringAfterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}

object TextCharsets {
    @JvmField val DEFAULT: Charset = kotlin.text.Charsets.UTF_8
}
