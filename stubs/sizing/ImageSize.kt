// Stand-in for the image loader's size (Coil, renamed; not to be had here): a width and a height, each a pixel
// count or undefined; ORIGINAL is the image's own size.
package sizing

interface Dimension

data class PixelDimension(@JvmField val px: Int) : Dimension

object UndefinedDimension : Dimension

data class ImageSize(@JvmField val width: Dimension, @JvmField val height: Dimension) {
    companion object {
        @JvmField
        val ORIGINAL = ImageSize(UndefinedDimension, UndefinedDimension)
    }
}
