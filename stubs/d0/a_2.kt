// Compose's inline-class helpers (renamed): c throws an IllegalStateException with the message.
package d0

object a_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
