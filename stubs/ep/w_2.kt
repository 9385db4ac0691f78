// Kotlin's text helper under a renamed name: UTF-8 bytes decoded to a string.
package ep

object w_2 {
    @JvmStatic
    fun R(bytes: ByteArray): String = bytes.decodeToString()
}
