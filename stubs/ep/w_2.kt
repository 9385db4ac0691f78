// Kotlin's text helpers under a renamed name: UTF-8 bytes decoded to a string; a text read as an int (or null).
package ep

object w_2 {
    @JvmStatic
    fun R(bytes: ByteArray): String = bytes.decodeToString()

    /** The text as a decimal int, or null when it is none. */
    @JvmStatic
    fun d0(text: String): Int? = text.toIntOrNull()
}
