// androidx.collection's mutable scatter set and its empty set (renamed): the elements inserted.
package app.collection

class FlatSet {
    private val items = LinkedHashSet<Any?>()

    fun insert(element: Any?): Boolean = items.add(element)
}

object FlatSets {
    @JvmField val empty = FlatSet()
}
