// Okio's buffering and zip file system under renamed names (the real library is in the build): buffer wraps a source,
// and a zip's file system is okio's own over the archive.
package storage

import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.buffer
import okio.openZip

object Buffering {
    @JvmStatic
    fun buffer(source: okio.Source): okio.BufferedSource = source.buffer()
}

class ZipStore(@JvmField val zipPath: Path, fileSystem: FileSystem, @JvmField val index: Map<Path, resources.ZipEntryInfo>) :
    ForwardingFileSystem(fileSystem.openZip(zipPath))
