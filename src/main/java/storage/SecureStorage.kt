/*
 * Keeps byte values in SharedPreferences as Base64 strings, with an in-memory map for each store
 * that is loaded at construction. read looks in the primary map first, so a key present in both
 * stores returns the primary value. write and read both lock on the storage instance.
 */
package storage

import android.content.SharedPreferences
import android.util.Base64

/**
 * Values kept across restarts, by key: [primary] is where they are written, [secondary] an older
 * store that is still read. Callers lock on the storage while they walk the entries.
 */
class SecureStorage(val primary: Entries, val secondary: Entries) {

    /** The values of one store, kept in [preferences] and mirrored in [entries]. */
    class Entries(val preferences: SharedPreferences) {
        val entries: MutableMap<String, ByteArray> = LinkedHashMap()

        init {
            // Only String values are loaded. Preferences of other types stay out of entries.
            for ((key, value) in preferences.all) {
                // NO_WRAP matches the encoding that write uses.
                if (value is String) entries[key] = Base64.decode(value, Base64.NO_WRAP)
            }
        }
    }

    fun read(key: String): ByteArray? = synchronized(this) { primary.entries[key] ?: secondary.entries[key] }

    companion object {
        /** Writes [value] under [key] in the primary store; null removes the key from both. */
        @JvmStatic
        fun write(storage: SecureStorage, key: String, value: ByteArray?) {
            synchronized(storage) {
                val committed = if (value == null) {
                    storage.primary.entries.remove(key)
                    storage.secondary.entries.remove(key)
                    // Both maps are cleared before any commit. The primary commit runs only if the
                    // secondary commit succeeded, because && stops at the first false.
                    storage.secondary.preferences.edit().remove(key).commit() &&
                        storage.primary.preferences.edit().remove(key).commit()
                } else {
                    storage.primary.entries[key] = value
                    // commit writes synchronously and returns whether it succeeded. The in-memory
                    // entry is already set whatever it returns.
                    storage.primary.preferences.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit()
                }
                if (!committed) throw SecureStorageException("Could not write '$key'")
            }
        }
    }
}
