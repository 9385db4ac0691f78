// The purchases SDK's log line helpers (renamed; not served) under a second name: logformat.LogFormatter does the work.
package logging

import app.dispatch.LogLevel
import logformat.LogFormatter

object LogLines {
    @JvmStatic
    fun prefixFor(level: LogLevel, prefix: StringBuilder): String = LogFormatter.prefix(level, prefix)

    @JvmStatic
    fun logWithPrefix(level: LogLevel, prefix: StringBuilder, handler: LogHandler, message: String) =
        LogFormatter.log(level, prefix, handler, message)
}
