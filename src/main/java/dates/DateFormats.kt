/*
 * Formats dates as UTC ISO 8601 text with milliseconds, parses ISO 8601 text with or without
 * milliseconds and with a zone offset, and offers a shared background scope for date work.
 */
package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Dates as the web layer reads them: ISO 8601 in UTC, with milliseconds. */
object DateFormats {
    /** Where date work that is handed a callback runs. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * iso8601 delegates here, so both always give the same text.
     */
    @JvmStatic
    fun format(date: Date): String {
        // A new SimpleDateFormat on every call, so no formatter instance is shared between
        // threads.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        // The zone is set to UTC so the literal Z in the pattern holds true for the written time.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    /** ISO 8601, as [format] writes it. */
    @JvmStatic
    fun iso8601(date: Date): String = format(date)

    /** A date in ISO 8601, with or without milliseconds, or a zone offset. */
    @JvmStatic
    fun parse(text: String): Date? =
        listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX").firstNotNullOfOrNull { pattern ->
            runCatching { SimpleDateFormat(pattern, Locale.US).parse(text) }.getOrNull()
        }
}
