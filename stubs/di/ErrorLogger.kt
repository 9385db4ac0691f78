// Stand-in for the WebView bridge's logger (renamed; not served as a jar): an error line goes to the Android log.
package di

import android.util.Log

object ErrorLogger {
    @JvmStatic
    fun logError(tag: String?, message: String?, exception: Exception?) {
        Log.e(tag, message, exception)
    }
}
