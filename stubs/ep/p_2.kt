// Kotlin's text helpers under a renamed name: whether a text (the second argument) contains another (the first);
// the first characters of a text.
package ep

object p_2 {
    @JvmStatic
    fun h0(part: String, text: String): Boolean = text.contains(part)

    /** The first [count] characters of [text]. */
    @JvmStatic
    fun P0(count: Int, text: String): String = text.take(count)
}
