// Stand-in for Compose UI's internal error helper (renamed; Compose is not rebuilt).
package q2

object a_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
