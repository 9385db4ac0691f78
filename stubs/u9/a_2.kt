// Stand-in for an AppLovin ad listener (renamed; not served, not rebuilt): the ads it was given.
package u9

class a_2 {
    @JvmField val ads = ArrayList<Any?>()

    fun b(ad: Any?) {
        ads += ad
    }
}
