// The paywall UI library's window size class of a window (renamed; not served): Material's width breakpoints.
package wl

object j1_2 {
    @JvmStatic
    fun a(sizeClass: s9.c_2): app.iap.k1_2 = when {
        sizeClass.widthDp < 600f -> app.iap.k1_2.COMPACT
        sizeClass.widthDp < 840f -> app.iap.k1_2.MEDIUM
        else -> app.iap.k1_2.EXPANDED
    }
}
