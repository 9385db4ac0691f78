// The purchases SDK's log line helpers (renamed; not served; also i5.a_2, whose names q and v are here too):
// logformat.LogFormatter does the work.
package logging

import app.dispatch.LogLevel
import logformat.LogFormatter

object LogLines {
    @JvmStatic
    fun prefixFor(level: LogLevel, prefix: StringBuilder): String = LogFormatter.prefix(level, prefix)

    @JvmStatic
    fun logWithPrefix(level: LogLevel, prefix: StringBuilder, handler: LogHandler, message: String) =
        LogFormatter.log(level, prefix, handler, message)

    @JvmStatic
    fun q(level: LogLevel, prefix: StringBuilder): String = prefixFor(level, prefix)

    @JvmStatic
    fun v(level: LogLevel, prefix: StringBuilder, handler: LogHandler, message: String) =
        logWithPrefix(level, prefix, handler, message)
}
