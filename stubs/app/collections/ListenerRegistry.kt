// Stand-in for a renamed registry of listener lists by key (not served).
package app.collections

class ListenerRegistry {
    private val lists = HashMap<String, Any?>()

    fun lookup(key: String): Any? = lists[key]

    fun store(key: String, list: Any?) {
        lists[key] = list
    }
}
