// Stand-in for Firebase App Check (renamed; not served, not rebuilt): the token store over its shared preferences,
// the restored token, and the log tag.
package ng

import android.content.SharedPreferences
import app.inject.Supplier

class b_2(@JvmField val c: Store) {
    class Store(@JvmField val a: Supplier<SharedPreferences>)

    @JvmField var j: Any? = null
}

object d_2 {
    class Tag(@JvmField val a: String)

    @JvmField val b = Tag("FirebaseAppCheck")
}
