/*
 * Builds a tag by appending the level name to the caller's prefix builder, then sends the message
 * to the LogHandler method for that level.
 */
package logformat

import app.dispatch.LogLevel
import logging.LogHandler

/**
 * Writes a purchases log line: the tag is the prefix followed by the level's name, and the line goes
 * to the handler's method for that level.
 */
object LogFormatter {
    /** The tag of a level: the prefix followed by the level's name. */
    @JvmStatic
    fun prefix(level: LogLevel, prefix: StringBuilder): String = prefix.append(level.name).toString()

    @JvmStatic
    fun log(level: LogLevel, prefix: StringBuilder, handler: LogHandler, message: String) {
        // prefix appends into the builder itself, so reusing one builder grows the tag: prefix "P"
        // logged at INFO twice gives "PINFO" and then "PINFOINFO".
        val tag = prefix(level, prefix)
        when (level) {
            LogLevel.VERBOSE -> handler.v(tag, message)
            LogLevel.DEBUG -> handler.d(tag, message)
            LogLevel.INFO -> handler.i(tag, message)
            LogLevel.WARN -> handler.w(tag, message)
            // Error lines are written without a throwable.
            LogLevel.ERROR -> handler.e(tag, message, null)
        }
    }
}
