// Stands in for the paywall UI library's host of a shown part (renamed; not served as a jar): told when the part is
// shown and when it is hidden.
package app.paywall5

interface PaywallHost {
    fun onShown()

    fun onHidden()
}

/** The bitmap a selection handle is drawn into, its canvas and draw scope, kept between draws. */
object HandleImageCache {
    var bitmap: a2.g_2? = null
    var canvas: a2.v_2? = null
    var drawScope: c2.b_2? = null
}
