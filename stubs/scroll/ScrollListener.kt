// Stand-in for a renamed scroll listener of a view library (not served): scroll progress and limits.
package scroll

interface ScrollListener {
    fun onScrollProgress(top: Int, bottom: Int, state: Int, d: Int)

    fun onScrollLimit(top: Int, bottom: Int, state: Int, d: Boolean)
}
