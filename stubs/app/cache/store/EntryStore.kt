// Stand-in for a library's keyed entry store (renamed app.cache.store; not served): entries by key, and the key
// type that names one.
package app.cache.store

class Entry(@JvmField val key: String, @JvmField val value: Any?)

class EntryKey(@JvmField val value: String)

class EntryStore {
    private val entries = LinkedHashMap<String, Entry>()

    fun put(entry: Entry) {
        entries[entry.key] = entry
    }

    fun find(key: String): Entry? = entries[key]
}
