// The JDK's symbolic link creation under zip4j's name for it.
package app.nio

import java.nio.file.Files
import java.nio.file.Path

object FilesCompat {
    @JvmStatic
    fun createSymbolicLink(link: Path, target: Path): Path = Files.createSymbolicLink(link, target)
}
