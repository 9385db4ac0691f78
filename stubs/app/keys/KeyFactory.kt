// androidx.datastore's preference key factory (renamed; an AAR).
package app.keys

import app.prefs.PrefKey

object KeyFactory {
    @JvmStatic
    fun stringSetKey(name: String): PrefKey = PrefKey(name)
}
