// The purchases SDK's logging helpers under the names the merged holder uses: the level (wj.l), the handler (the
// project's PurchasesLogger), a SHA-1 hex digest, and the milliseconds between two dates.
package app.logging

import app.dispatch.LogLevel
import logging.LogHandler
import logging.PurchasesLogger
import java.security.MessageDigest
import java.util.Date

object LogConfig {
    @JvmStatic
    val level: LogLevel get() = wj.l.a
}

object LogUtils {
    @JvmStatic
    val handler: LogHandler get() = PurchasesLogger.handler

    @JvmStatic
    fun sha1Hex(bytes: ByteArray): String = MessageDigest.getInstance("SHA-1").digest(bytes).joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun durationBetween(start: Date, end: Date): Long = end.time - start.time
}
