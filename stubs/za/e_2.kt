// Stands in for the image loader's size (Coil, renamed): a width (a) and height (b) as dimensions; c is the original
// size.
package za

class e_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    companion object {
        @JvmField
        val c = e_2(null, null)
    }
}
