// Stand-in for Cordova's log helper (renamed; not served as a jar): a line to the Android log under its tag.
package app.playback

import android.util.Log

object ConsoleLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
