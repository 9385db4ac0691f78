// Compose's precondition report under a renamed name: an illegal state.
package app.state.checks

object StateErrors {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)
}
