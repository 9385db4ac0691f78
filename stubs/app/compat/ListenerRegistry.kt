// Stand-in for Play Core's listener registry (renamed; not served): its listeners and its logger (format and values
// to the debug log).
package app.compat

import android.util.Log

class ListenerRegistry {
    class Logger(private val tag: String) {
        fun debug(format: String, vararg values: Any?) {
            Log.d(tag, String.format(format, *values))
        }
    }

    @JvmField
    val logger = Logger("PlayCore")

    @JvmField
    val listeners = HashSet<Any>()
}
