// Stand-in for the paywall UI library's view-model holder (renamed; not served): the view model it holds.
package mi

class c_2(@JvmField val b: Any?) {
    /** A graphics layer's translate, as compiled code calls it on the draw context's layer: no layer moves here. */
    fun q(x: Float, y: Float) {}
}
