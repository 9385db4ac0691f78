// Stand-in for the purchases SDK's offering as the image pre-downloader reads it (renamed; not served): its paywall
// (e), whose images (c.a(): a, b, c) are paths under its base URL (d).
package app.dispatch

class p0_2(@JvmField val e: Paywall?) {
    class Images(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: String?)

    class Paywall(private val images: Images, @JvmField val d: java.net.URL) {
        @JvmField val c = ImageSet(images)
    }

    class ImageSet(private val images: Images) {
        fun a(): Images = images
    }
}
