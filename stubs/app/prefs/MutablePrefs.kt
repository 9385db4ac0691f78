// androidx.datastore's mutable preferences and keys (renamed; an AAR): the values by key.
package app.prefs

class PrefKey(@JvmField val name: String) {
    override fun equals(other: Any?) = other is PrefKey && other.name == name
    override fun hashCode() = name.hashCode()
}

class MutablePrefs : s5.b_2() {
    private val values = LinkedHashMap<PrefKey, Any?>()

    override fun asMap(): Map<PrefKey, Any?> = values

    fun set(key: PrefKey, value: Any?) {
        // This stub stores a null value under the key, where androidx.datastore's
        // MutablePreferences removes the key instead.
        values[key] = value
    }

    fun setStringSet(key: PrefKey, value: Set<*>) {
        values[key] = value
    }
}
