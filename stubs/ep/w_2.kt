// Kotlin's text helpers under a renamed name: UTF-8 bytes decoded to a string; a text read as an int (or null); a
// prefix check.
package ep

object w_2 {
    @JvmStatic
    fun R(bytes: ByteArray): String = bytes.decodeToString()

    /** The text as a decimal int, or null when it is none. */
    @JvmStatic
    fun d0(text: String): Int? = text.toIntOrNull()

    /** startsWith, as compiled callers call it. */
    @JvmStatic
    fun c0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
