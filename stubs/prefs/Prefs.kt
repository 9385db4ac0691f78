// Stand-in for androidx.datastore's mutable preferences and their keys (renamed; an AAR): values by key.
package prefs

class PrefKey(@JvmField val name: String)

class MutablePrefs {
    private val values = LinkedHashMap<PrefKey, Any?>()

    fun asMap(): Map<PrefKey, Any?> = LinkedHashMap(values)

    /**
     * No frozen check; androidx's MutablePreferences throws on changes once frozen.
     */
    fun set(key: PrefKey, value: Any?) {
        values[key] = value
    }

    fun remove(key: PrefKey) {
        values.remove(key)
    }
}
