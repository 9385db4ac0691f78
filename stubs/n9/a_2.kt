// A renamed merged class of the Kotlin library's helpers: C, an iterator over what a generator gives until it gives
// null (as the sequence builder runs it).
package n9

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun C(generator: Any?): Iterator<Any?> = generateSequence(generator as () -> Any?).iterator()
}
