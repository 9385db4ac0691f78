// Stands in for a merged group of text styles (renamed; not served as a jar): the styles merged into it, in order.
package m8

class g_2 {
    @JvmField val merged = ArrayList<g_2?>()

    fun a(other: g_2?) {
        merged.add(other)
    }
}
