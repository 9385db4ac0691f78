package logging

import app.dispatch.LogLevel

/**
 * The purchases log threshold: messages below [logLevel] are not written.
 */
object LogConfig {
    @JvmStatic
    var logLevel: LogLevel = LogLevel.INFO
}
