// Stand-in for androidx.collection's maps and lists (renamed; not served): a simple map and a sparse list.
package collection

/** androidx.collection's object-int map of the values read (renamed). */
class ReadValueMap {
    @JvmField val values = LinkedHashMap<Any?, Int>()

    fun put(key: Any?, value: Int) {
        values[key] = value
    }
}

class SimpleMap {
    private val map = HashMap<Any?, Any?>()

    fun get(key: Any?): Any? = map[key]

    fun put(key: Any?, value: Any?): Any? = map.put(key, value)
}

class SparseList(@JvmField val initialCapacity: Int) {
    @JvmField val items = ArrayList<Any?>(initialCapacity)
}
