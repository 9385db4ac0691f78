// The Kotlin library's text helpers under a renamed, merged name: bytes decoded as UTF-8; regionMatches.
package app.entries

object StringUtils2 {
    @JvmStatic fun decodeUtf8(bytes: ByteArray): String = bytes.decodeToString()

    /** String.regionMatches */
    @JvmStatic fun regionMatches(text: String, thisOffset: Int, other: String, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)

    /** Kotlin's a == b over nullable values. */
    @JvmStatic fun equalsNullable(first: Any?, second: Any?): Boolean = first == second
}
