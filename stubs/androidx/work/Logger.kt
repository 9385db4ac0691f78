// Stand-in for WorkManager's logger (an AAR, not rebuilt): to the platform log.
package androidx.work

import android.util.Log

class Logger {
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun info(tag: String, message: String, throwables: Array<Throwable>) {
        Log.i(tag, message, throwables.firstOrNull())
    }

    companion object {
        private val logger = Logger()

        @JvmStatic fun get(): Logger = logger
    }
}
