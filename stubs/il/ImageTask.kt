// The paywall UI library's image task (renamed; not served as a jar): the image's url, its painter and settings.
package il

import java.net.URL

class u3_2(@JvmField val c: URL?, @JvmField val d: Any?, @JvmField val f: Any?)
