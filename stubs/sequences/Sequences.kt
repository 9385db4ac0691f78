// Kotlin's sequences under renamed names: a sequence of items and its map.
package sequences

typealias ItemSequence = Sequence<Any?>

object SequenceOps {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transform(sequence: Sequence<Any?>, mapping: Any?): Sequence<Any?> = sequence.map(mapping as (Any?) -> Any?)
}
