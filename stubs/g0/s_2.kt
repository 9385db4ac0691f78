// Stand-in for Compose foundation's lazy-list state (renamed; not served): its layout info.
package g0

class s_2 {
    @JvmField
    var layoutInfo = LayoutInfo(null)

    fun g(): LayoutInfo = layoutInfo

    class LayoutInfo(@JvmField val n: Any?)
}
