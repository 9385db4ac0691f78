// Stand-in for kotlinx.collections.immutable's persistentMapOf (renamed): a read-only map of the pairs in order.
package app.persistent.collections

import tuples.TokenPair

object PersistentCollections {
    @JvmStatic
    fun persistentMapOf(vararg pairs: TokenPair): Map<Any?, Any?> =
        java.util.Collections.unmodifiableMap(pairs.associateTo(LinkedHashMap()) { it.key to it.value })
}

// kotlin.collections' empty list under its renamed name: a is the one empty list.
object t_2 {
    @JvmField
    val a: List<Any?> = emptyList()
}
