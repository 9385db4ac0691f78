package files

import java.io.File

/** The file's content as UTF-8 text. */
fun File.read(): String = readText()
