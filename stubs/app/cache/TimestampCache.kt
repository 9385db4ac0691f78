// A cache of recorded values in the data store's string sets (renamed; not served as a jar): the keys of the last
// value and of the counter, where a value is stored and its removal.
package app.cache

import app.prefs.MutablePrefs
import app.prefs.PrefKey

class TimestampCache {
    /** The key whose string set holds [value], or null. */
    fun keyContaining(prefs: MutablePrefs, value: String): PrefKey? =
        prefs.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(value) == true }?.key

    fun removeValue(prefs: MutablePrefs, value: String) {
        for ((key, stored) in prefs.asMap().entries.toList()) {
            if (stored is Set<*> && value in stored) prefs.setStringSet(key, stored - value)
        }
    }

    companion object {
        @JvmField val lastKey = PrefKey("last")
        @JvmField val counterKey = PrefKey("counter")
    }
}
