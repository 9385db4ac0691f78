/*
 * Holds one process-wide threshold, INFO by default; level reads the same field as logLevel.
 */
package logging

import app.dispatch.LogLevel

/**
 * The purchases log threshold: messages below [logLevel] are not written.
 */
object LogConfig {
    @JvmStatic
    var logLevel: LogLevel = LogLevel.INFO

    /** The threshold under the name other callers read. */
    @JvmStatic
    val level: LogLevel get() = logLevel
}
