// Stand-in for zip4j's constants and small helpers (renamed; not served): a name joined with an extension, the
// compression method of a code (0 stored as 1, 8 deflate as 2), and the AES salt length of a key strength.
package app.zipconst

object ZipCodes {
    @JvmStatic
    fun joinWith(separator: Char, name: String, extension: String): String =
        if (extension.isEmpty()) name else name + separator + extension

    @JvmStatic
    fun compressionMethod(code: Int): Int = when (code) {
        0 -> 1
        8 -> 2
        else -> throw app.errors.IoFailureException("Unknown compression method $code")
    }

    @JvmStatic
    fun saltLength(strength: Int): Int = when (strength) {
        1 -> 8
        2 -> 12
        else -> 16
    }
}
