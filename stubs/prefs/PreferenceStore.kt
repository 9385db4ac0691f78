// Stand-in for the purchases SDK's preference store (renamed; not served): its owner's storage key, which its keys
// extend.
package prefs

class PreferenceStore(@JvmField val owner: Owner) {
    fun interface Owner {
        fun storageKey(): String
    }
}
