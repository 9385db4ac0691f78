// The purchases SDK's log line helpers under a renamed name: the tag of a level after a prefix (q), and a line
// written at a level (v, through the project's LogFormatter).
package i5

import app.dispatch.LogLevel
import logformat.LogFormatter
import logging.LogHandler

object a_2 {
    @JvmStatic
    fun q(level: LogLevel, prefix: StringBuilder): String = prefix.append(level.name).toString()

    @JvmStatic
    fun v(level: LogLevel, prefix: StringBuilder, handler: LogHandler, message: String) =
        LogFormatter.log(level, prefix, handler, message)
}
