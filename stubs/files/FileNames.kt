// Kotlin's File.extension under a renamed name.
package files

import java.io.File

object FileNames {
    @JvmStatic
    fun extension(file: File): String = file.extension
}
