// Stand-in for Compose UI's internal error helper (renamed; Compose is not rebuilt), and its assertions (a failure throws).
package q2

object a_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}

/** Compose's internal assertions (renamed): a failure throws. */
object Assertions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
