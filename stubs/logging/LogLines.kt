// The purchases SDK's log line helpers (renamed; not served): a level's tag after a prefix, and a line written at
// its level.
package logging

import app.dispatch.LogLevel

object LogLines {
    @JvmStatic
    fun prefixFor(level: LogLevel, prefix: StringBuilder): String = prefix.append(level.name).toString()

    @JvmStatic
    fun logWithPrefix(level: LogLevel, prefix: StringBuilder, handler: LogHandler, message: String) {
        val tag = prefixFor(level, prefix)
        when (level) {
            LogLevel.VERBOSE -> handler.v(tag, message)
            LogLevel.DEBUG -> handler.d(tag, message)
            LogLevel.INFO -> handler.i(tag, message)
            LogLevel.WARN -> handler.w(tag, message)
            LogLevel.ERROR -> handler.e(tag, message, null)
        }
    }
}
