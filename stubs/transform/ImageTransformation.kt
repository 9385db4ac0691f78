// Stand-in for the image loader's transformation (Coil, renamed; not to be had here): its memory cache key.
package transform

interface ImageTransformation {
    val cacheKey: String
}
