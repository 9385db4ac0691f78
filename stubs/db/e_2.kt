// Stand-in for the image loader's quiet close (renamed; Coil not to be had here): closes, ignoring failures; d a
// size's dimension in pixels.
package db

object e_2 {
    /** A dimension in pixels; an undefined one is the smallest to fill (scale 0), the largest to fit. */
    @JvmStatic
    fun d(dimension: Any?, scale: Int): Int =
        (dimension as? sizing.PixelDimension)?.px ?: dimension as? Int ?: if (scale == 0) Int.MIN_VALUE else Int.MAX_VALUE

    @JvmStatic
    fun a(closeable: java.io.Closeable?) {
        // Runtime exceptions are swallowed too, unlike Coil's closeQuietly, which rethrows them.
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }
}
