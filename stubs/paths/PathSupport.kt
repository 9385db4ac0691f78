// Okio's path helpers under a renamed name (the real library is in the build): a file as a path, and whether a
// resource path is kept (class files are not).
package paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object PathSupport {
    @JvmStatic
    fun fromFile(file: File): Path = file.toOkioPath()

    @JvmStatic
    fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
