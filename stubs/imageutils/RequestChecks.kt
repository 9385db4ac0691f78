// Stand-in for the image loader's request helper (Coil, renamed; not to be had here): whether a request takes an
// image of about its size.
package imageutils

import app.render.ImageLoadRequest

object RequestChecks {
    @JvmStatic
    fun allowsInexactSize(request: ImageLoadRequest): Boolean = request.allowInexactSize
}
