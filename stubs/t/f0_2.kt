// Stand-in for androidx.collection's ScatterSet and MutableScatterSet (renamed; not served): the elements (b) and
// the metadata words (a: one byte a slot, below 128 for a full one, and a last word that ends the groups), and the
// mutable set's contains (c), add (a), remove (l) and clear (b); and a mutable scatter map (ScatterMap).
package t

open class f0_2<T>(@JvmField var b: Array<Any?>, @JvmField var a: LongArray) {
    /** add, on the mutable set. */
    open fun a(element: Any?): Boolean = throw UnsupportedOperationException("A ScatterSet is read-only")
}

class a0_2<T> : f0_2<T>(arrayOfNulls(0), longArrayOf(EMPTY_GROUP, EMPTY_GROUP)) {
    private val items = LinkedHashSet<T>()

    fun c(element: T): Boolean = element in items

    @Suppress("UNCHECKED_CAST")
    override fun a(element: Any?): Boolean = items.add(element as T).also { pack() }

    fun l(element: T): Boolean = items.remove(element).also { pack() }

    fun b() {
        items.clear()
        pack()
    }

    /**
     * Rebuilds both arrays on every change, packing the elements from slot 0 in insertion order,
     * while androidx's set hashes each element to a slot and updates in place.
     */
    private fun pack() {
        // The last group's last slot stays free, as the walks over the words skip it.
        val groups = (items.size + 8) / 8
        b = arrayOfNulls<Any?>(groups * 8).also { items.toArray(it) }
        a = LongArray(groups + 1) { EMPTY_GROUP }
        for (index in items.indices) {
            a[index / 8] = a[index / 8] and (0xffL shl (index % 8 * 8)).inv()
        }
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

/** androidx.collection's MutableScatterMap (renamed): its metadata (a), values (c), and a() clears it. */
class ScatterMap {
    @JvmField var a = longArrayOf(-0x7f7f7f7f7f7f7f80L, -0x7f7f7f7f7f7f7f80L)
    @JvmField var c = arrayOfNulls<Any?>(8)

    fun a() {
        a = longArrayOf(-0x7f7f7f7f7f7f7f80L, -0x7f7f7f7f7f7f7f80L)
        c = arrayOfNulls(8)
    }
}
