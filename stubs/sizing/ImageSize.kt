// Stand-in for the image loader's size (Coil, renamed; not to be had here; the code also names it za.e_2): a width
// and a height, each a pixel count or undefined; ORIGINAL is the image's own size.
package sizing

interface Dimension

data class PixelDimension(@JvmField val px: Int) : Dimension

object UndefinedDimension : Dimension

data class ImageSize(@JvmField val width: Dimension, @JvmField val height: Dimension) {
    /** The width (a) and height (b) under the names the bitmap helper (za.e_2) reads. */
    val a: Dimension get() = width
    val b: Dimension get() = height

    companion object {
        @JvmField
        val ORIGINAL = ImageSize(UndefinedDimension, UndefinedDimension)

        /** ORIGINAL under the bitmap helper's name. */
        @JvmField
        val c = ORIGINAL
    }
}
