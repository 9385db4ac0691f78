// Okio's resource file system and zip entry reader under renamed names (internal in the real library, which is in the
// build): the class loader's roots over the system file system (ROOT the root path), an entry of a zip's central
// directory (its canonical path and local header offset), and the reader of one entry.
package resources

import java.io.IOException
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

class ClasspathStore(@JvmField val classLoader: ClassLoader, @JvmField val systemStore: FileSystem = FileSystem.SYSTEM) {
    companion object {
        @JvmField val ROOT: Path = "/".toPath()
    }
}

class ZipEntryInfo(@JvmField val canonicalPath: Path, @JvmField val offset: Long)

object ZipFormat {
    @JvmStatic
    fun hex(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads one central directory entry (signature 0x02014b50), its zip64 offset included. */
    @JvmStatic
    fun readEntry(source: BufferedSource): ZipEntryInfo {
        val signature = source.readIntLe()
        if (signature != 0x02014b50) throw IOException("bad zip: expected ${hex(0x02014b50)} but was ${hex(signature)}")
        // The skipped fields include the general purpose flags, which go unchecked here, while
        // Okio rejects an entry whose encryption bit is set.
        source.skip(16L)
        var compressedSize = source.readIntLe().toLong() and 0xffffffffL
        var size = source.readIntLe().toLong() and 0xffffffffL
        val nameSize = source.readShortLe().toInt() and 0xffff
        var extraSize = source.readShortLe().toLong() and 0xffff
        val commentSize = source.readShortLe().toLong() and 0xffff
        source.skip(8L)
        var offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readUtf8(nameSize.toLong())
        if (name.contains("\u0000")) throw IOException("bad zip: filename contains 0x00")
        while (extraSize >= 4) {
            val id = source.readShortLe().toInt() and 0xffff
            val length = source.readShortLe().toLong() and 0xffff
            extraSize -= 4 + length
            if (id == 1) {
                var left = length
                if (size == 0xffffffffL && left >= 8) { size = source.readLongLe(); left -= 8 }
                if (compressedSize == 0xffffffffL && left >= 8) { compressedSize = source.readLongLe(); left -= 8 }
                if (offset == 0xffffffffL && left >= 8) { offset = source.readLongLe(); left -= 8 }
                source.skip(left)
            } else {
                source.skip(length)
            }
        }
        // Okio throws when a field is 0xffffffff but no zip64 extra supplied it, while here the
        // 32-bit marker stays as the value.
        source.skip(extraSize + commentSize)
        return ZipEntryInfo("/".toPath() / name, offset)
    }

    /** The entries by canonical path. */
    @JvmStatic
    fun buildIndex(entries: List<ZipEntryInfo>): Map<Path, ZipEntryInfo> = entries.associateBy { it.canonicalPath }
}

/** Compose UI's stringResource in compiled form: the string of the composing context (the system's outside a host). */
object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: d1.i0_2): String =
        (composer.j(androidx.compose.ui.platform.LocalContext)?.resources ?: android.content.res.Resources.getSystem()).getString(id)
}
