// Stand-in for a renamed merged listener of the file download (not served): the plugin, directory and call it
// was made for.
package a7

class o_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?) {
    /** Its current pair (b: the second value). */
    fun r(): ho.k_2 = ho.k_2(c, d)
}
