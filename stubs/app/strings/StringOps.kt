// The Kotlin library's string helpers under a renamed name (kotlin.text.StringsKt): trim and substringAfter.
package app.strings

object StringOps {
    @JvmStatic
    fun trimmed(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun afterDelimiter(text: String, delimiter: String, missing: String): String = text.substringAfter(delimiter, missing)
}
