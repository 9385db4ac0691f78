// Stand-in for zip4j's path and file-time helpers (renamed; not served): the platform's separator, and a file's
// modification time set through the JDK.
package app.ziputil

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.attribute.FileTime

object ZipPaths {
    @JvmField val SEPARATOR: String = System.getProperty("file.separator") ?: "/"
}

object FileTimesHelper {
    @JvmStatic
    fun setLastModifiedTime(path: Path, time: FileTime) {
        Files.setLastModifiedTime(path, time)
    }
}
