package diagnostics

import java.io.File

/**
 * The diagnostics events waiting to be sent, one line each.
 */
class DiagnosticsFile(@JvmField val file: File) {
    /** Drops the first [count] lines, the ones already sent; the rest stay in order. */
    fun removeFirstLines(count: Int) {
        if (!file.exists()) {
            return
        }
        val kept = StringBuilder()
        file.bufferedReader().useLines { ResultHandler(count, kept, 4).invoke(it) }
        file.writeText(kept.toString())
    }

    /** Deletes the file with every event in it; a later event starts a new one. */
    fun deleteFile() {
        file.delete()
    }
}
