// Stand-in for a library's small IO pieces (renamed; not served): an event sink, a log line, and the atomic file's
// output stream (a file output stream over the base file).
package util

import java.io.File
import java.io.FileOutputStream

fun interface EventSink {
    fun accept(event: Any?)
}

object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}

class AtomicOutputStream(file: File) : FileOutputStream(file)
