// Stand-in for androidx.collection's mutable scatter map (renamed): contains and set a key.
package collections

class AnimatorScaleConfig {
    private val entries = LinkedHashMap<Any?, Any?>()

    fun contains(key: Any?): Boolean = key in entries

    fun set(key: Any?, value: Any?) {
        entries[key] = value
    }
}

/** A list of items a scope adds to. */
class ItemList {
    @JvmField val items = ArrayList<Any?>()

    fun add(item: Any?) {
        items.add(item)
    }
}
