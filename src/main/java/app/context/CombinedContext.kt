/*
 * Holds a context of two or more elements as a left-leaning chain, where each node keeps one
 * element plus the rest of the context on its left, ending in a plain element. Lookup, size and
 * containment walk that chain in loops rather than by recursion. Fold visits elements from the
 * innermost tail outward. minusKey and plus rebuild only the nodes they must.
 */
package app.context

import app.codec.CodecFunctions
import java.io.Serializable

class CombinedContext(
    val element: ContextElement,
    val left: Context2,
) : Context2, Serializable {

    /**
     * The outermost element is checked first, so it wins over any element further in.
     */
    override fun <E : ContextElement> get(key: ContextKey<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation.invoke(left.fold(initial, operation), element) as R

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as ContextElement)
            }
        }
    }

    private operator fun contains(element: ContextElement): Boolean {
        return this[element.key] == element
    }

    /**
     * Starts at 2 because the tail past the last combined node is one element. For example,
     * CombinedContext(C, CombinedContext(B, A)) steps once to 3, then stops at A.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun toString(): String =
        "[" + fold("", CodecFunctions(29)) + "]"

    /**
     * If this node holds the key, dropping it leaves just left. Otherwise this node is reused when
     * nothing below changed, and collapses to its lone element when everything below was removed.
     */
    override fun minusKey(key: ContextKey<*>): Context2 {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: Context2): Context2 {
        if (context === EmptyContext) return this
        @Suppress("UNCHECKED_CAST")
        return context.fold(this, ContextOperations(0) as (Context2, ContextElement) -> Context2)
    }
}
