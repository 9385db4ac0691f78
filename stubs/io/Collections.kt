// Stands in for renamed Kotlin collection helpers: o_2.O1 is plus (a collection and then an iterable's items),
// u_2.a the empty map.
package io

object o_2 {
    /** removeAll(list, predicate): drops the items the predicate holds for; a predicate that is no function drops none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Q1(list: Any?, predicate: Any?): Boolean {
        val test = predicate as? (Any?) -> Boolean ?: return false
        return (list as MutableList<Any?>).removeAll { test(it) }
    }

    @JvmStatic
    fun O1(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second
}

object u_2 {
    @JvmField
    val a: Map<Any?, Any?> = emptyMap()
}
