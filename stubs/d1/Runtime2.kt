// Stands in for the Compose runtime's integer state (j1_2) and its runtime error (n_2.b, which throws).
package d1

class j1_2(var value: Int) {
    fun h(): Int = value
}

object n_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
