// Stand-in for a pager's page callback (renamed; not served): page, scale and scroll-state changes.
package app.pages

interface PageCallback {
    fun onPageChanged(p0: Int)
    fun onScaleChanged(p0: Int, p1: Float)
    fun onStateChanged(p0: Int)
}
