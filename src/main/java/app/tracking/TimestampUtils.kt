/*
 * A new formatter is made per call, since SimpleDateFormat is not thread-safe. Locale.US keeps the
 * digits ASCII.
 */
package app.tracking

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Event timestamps in ISO 8601, UTC, with milliseconds.
 */
object TimestampUtils {
    @JvmStatic
    fun format(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(date)
}
