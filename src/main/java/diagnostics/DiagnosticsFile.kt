/*
 * Stores pending diagnostics events as text lines in one file: appending adds a line, removing
 * rewrites the file without its first lines, and deleting drops the file.
 */
package diagnostics

import java.io.File

/**
 * The diagnostics events waiting to be sent, one line each.
 */
class DiagnosticsFile(@JvmField val file: File) {
    /** Drops the first [count] lines, the ones already sent; the rest stay in order. */
    fun removeFirstLines(count: Int) {
        // Removing lines from a missing file does nothing.
        if (!file.exists()) {
            return
        }
        val kept = StringBuilder()
        file.bufferedReader().useLines { ResultHandler(count, kept, 4).invoke(it) }
        // The whole file is overwritten with the kept lines, so each removal reads and writes all
        // of it.
        file.writeText(kept.toString())
    }

    /** Writes [event] as one line at the end of the file (made, with its folder, when missing). */
    internal fun appendEvent(event: AnalyticsEvent) {
        file.parentFile?.mkdirs()
        file.appendText(event.toString() + "\n")
    }

    /** Deletes the file with every event in it; a later event starts a new one. */
    fun deleteFile() {
        file.delete()
    }
}
