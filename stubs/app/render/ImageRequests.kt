// Stand-in for the image loader's request and its options (Coil, renamed; not to be had here): what a memory cache
// lookup reads of them.
package app.render

import android.content.Context
import sizing.ImageSize

class ImageLoadRequest(
    @JvmField val context: Context,
    @JvmField val memoryCachePolicy: CachePolicy = CachePolicy(true),
    @JvmField val allowHardware: Boolean = true,
    @JvmField val transformations: List<Any> = emptyList(),
    @JvmField val parameters: Parameters = Parameters(emptyMap()),
    @JvmField val allowInexactSize: Boolean = true,
) {
    class CachePolicy(@JvmField val readEnabled: Boolean)

    class Parameters(@JvmField val entries: Map<String, Any?>)
}

/** An image a workflow sheet or an offer shows (opaque: no image is loaded here). */
class ImageRequest

/** What an offer shows while it has no image: its default. */
object PendingRequest {
    @JvmField
    val DEFAULT = ImageRequest()
}

/** The request's options (the code also names them options.ContextHolder and ya.n_2): the context and the size. */
class ImageOptions(@JvmField val context: Context, @JvmField val size: ImageSize = ImageSize.ORIGINAL)
