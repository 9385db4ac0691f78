// The Kotlin library's text helpers under a renamed, merged name: bytes decoded as UTF-8.
package app.entries

object StringUtils2 {
    @JvmStatic fun decodeUtf8(bytes: ByteArray): String = bytes.decodeToString()
}
