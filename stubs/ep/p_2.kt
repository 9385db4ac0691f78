// Kotlin's text helper under a renamed name: whether a text (the second argument) contains another (the first).
package ep

object p_2 {
    @JvmStatic
    fun h0(part: String, text: String): Boolean = text.contains(part)
}
