// Stand-in for zip4j's file helpers (renamed; not served): the numbered files of a split archive (name.zip.001,
// .002, ...), and an entry's attributes applied to a file (its read-only bit).
package app.fileutil

import java.io.File
import java.nio.file.Path

object ZipFileUtils {
    @JvmStatic
    fun splitFiles(first: File): List<File> {
        val base = first.path.removeSuffix(".001")
        return generateSequence(1) { it + 1 }.map { File(base + "." + it.toString().padStart(3, '0')) }.takeWhile { it.exists() }.toList()
    }

    @JvmStatic
    fun applyFileAttributes(path: Path, attributes: ByteArray?) {
        if (attributes != null && attributes.isNotEmpty() && attributes[0].toInt() and 1 != 0) path.toFile().setReadOnly()
    }
}
