// Stands in for the Kotlin library's collection helpers under renamed names: the first element of a list (o_2.E1; G1
// or null),
// plus (o_2.O1: a collection and then an iterable's items), the empty map (u_2.a) and list (t_2.a), and an array's
// non-null elements (n_2.w1 and d1; F1 checks that none is null).
package io

object o_2 {
    /** toList */
    @JvmStatic
    fun <T> y1(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun b2(items: Collection<*>): List<Any?> = items.toList()

    /** removeAll(list, predicate): drops the items the predicate holds for; a predicate that is no function drops none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Q1(list: Any?, predicate: Any?): Boolean {
        val test = predicate as? (Any?) -> Boolean ?: return false
        return (list as MutableList<Any?>).removeAll { test(it) }
    }

    @JvmStatic
    fun <T> E1(list: List<T>): T = list.first()

    /** lastOrNull */
    @JvmStatic
    fun <T> M1(list: List<T>): T? = list.lastOrNull()

    /** drop */
    @JvmStatic
    fun <T> z1(count: Int, items: Iterable<T>): List<T> = items.drop(count)

    /** getOrNull */
    @JvmStatic
    fun <T> H1(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** firstOrNull */
    @JvmStatic
    fun <T> G1(list: List<T>): T? = list.firstOrNull()
    fun O1(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second
}

// The empty map of maps a missing nested value gives.
object v_2 {
    @JvmField
    val a: Map<String, Map<String, Any?>> = emptyMap()
}

object u_2 {
    @JvmField
    val a: Map<Any?, Any?> = emptyMap()
}

object t_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}

object p_2 {
    /** collectionSizeOrDefault: an iterable's size when it is a collection, else the default. */
    @JvmStatic
    fun o1(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object n_2 {
    @JvmStatic
    fun <T : Any> w1(array: Array<T?>): List<T> = array.filterNotNull()

    @JvmStatic
    fun <T : Any> d1(array: Array<T?>): List<T> = array.filterNotNull()

    @JvmStatic
    fun <T : Any> F1(array: Array<T?>): Array<T> = array.requireNoNulls()
}

/** Kotlin's ArrayDeque under its renamed name. */
typealias m_2<T> = kotlin.collections.ArrayDeque<T>

object y_2 {
    /** getValue: a key's value, which must be there. */
    @JvmStatic
    fun O(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)

    /** toMap */
    @JvmStatic
    fun <K, V> c0(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()
}

/** A merged lambda of a workflow step (kind 17: its screen type); its body is not in the sources. */
class a_2(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
