// Stand-in for the purchases SDK's preferences repository (renamed; not served): its data store's preferences flow.
package prefs

import kotlinx.coroutines.flow.Flow

class PreferenceRepository(@JvmField val dataStore: Store) {
    class Store(@JvmField val data: Flow<Any?>)
}
