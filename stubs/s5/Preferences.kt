// androidx.datastore's preferences (renamed; an AAR not to be had here): the values by key.
package s5

abstract class b_2 {
    abstract fun asMap(): Map<app.prefs.PrefKey, Any?>

    fun a(): Map<app.prefs.PrefKey, Any?> = asMap()
}
