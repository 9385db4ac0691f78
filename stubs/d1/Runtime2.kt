// Stands in for the Compose runtime's runtime error (n_2.b, which throws). Its integer state j1_2 is
// androidx.compose.runtime.MutableIntState (see Aliases.kt).
package d1

object n_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
