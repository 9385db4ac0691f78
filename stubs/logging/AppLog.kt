// Stand-in for the WebView bridge's logger (Capacitor's Logger, renamed; not served): lines to the Android log.
package logging

import android.util.Log

object AppLog {
    @JvmStatic
    fun error(message: String, error: Throwable?) {
        // Every line is logged here, while Capacitor's Logger first checks whether logging is
        // enabled in its config.
        Log.e("Capacitor", message, error)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w("Capacitor", message)
    }
}
