// Stands in for the paywall UI library's image request of a picture (renamed; not served as a jar).
package caching

object CacheUtils {
    @JvmStatic
    fun toImageRequest(source: components.PictureSource): render.ImageRequest? = render.ImageRequest(source.url)
}
