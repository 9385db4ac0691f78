/*
 * Because the function is inline, the lambda costs no allocation. Each line starts with a fresh
 * "[Purchases] - " prefix builder.
 */
package app.util

import app.dispatch.LogLevel
import logformat.LogFormatter
import logging.LogConfig
import logging.PurchasesLogger

/** Writes the purchases log line that [message] builds, built only when [level] is at or above the threshold. */
internal inline fun log(level: LogLevel, message: () -> String) {
    if (level >= LogConfig.logLevel) {
        LogFormatter.log(level, StringBuilder("[Purchases] - "), PurchasesLogger.handler, message())
    }
}
