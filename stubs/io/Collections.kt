// Stands in for renamed Kotlin collection helpers: o_2.O1 is plus (a collection and then an iterable's items),
// u_2.a the empty map.
package io

object o_2 {
    @JvmStatic
    fun O1(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second
}

object u_2 {
    @JvmField
    val a: Map<Any?, Any?> = emptyMap()
}
