// Stand-in for the image loader's quiet close (renamed; Coil not to be had here): closes, ignoring failures.
package db

object e_2 {
    @JvmStatic
    fun a(closeable: java.io.Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }
}
