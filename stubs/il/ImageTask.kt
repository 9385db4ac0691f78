// The paywall UI library's image task (renamed; not served as a jar): the image's url, its painter and settings, and
// its other url.
package il

import java.net.URL

class u3_2(@JvmField val c: URL?, @JvmField val d: Any?, @JvmField val f: Any?, @JvmField val alternateUrl: URL? = null) {
    /** The image's url, as its preloading reads it; [alternateUrl] is its other one (the dark theme's). */
    val mainUrl: URL? get() = c
}
