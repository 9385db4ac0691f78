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

object y_2 {
    /** toMap */
    @JvmStatic
    fun <K, V> c0(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()
}
