// Stand-in for an ad SDK's settings holder (renamed; not served): w gives its shared preferences.
package app.ads.support

import android.content.SharedPreferences

class g1_2(private val preferences: SharedPreferences) {
    fun w(): SharedPreferences = preferences
}
