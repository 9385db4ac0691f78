// Stand-in for Compose foundation's lazy-list state (renamed; not served): its layout info, scroll position, pending
// prefetch and remeasurement.
package g0

class s_2 {
    @JvmField
    var layoutInfo = LayoutInfo(null)

    fun g(): LayoutInfo = layoutInfo

    class LayoutInfo(@JvmField val n: Any?)

    /** The scroll position: first visible item (b) and its offset (c), the key last seen (d); w moves it. */
    class ScrollPosition {
        @JvmField val b: Any? = androidx.compose.runtime.mutableIntStateOf(0)
        @JvmField val c: Any? = androidx.compose.runtime.mutableIntStateOf(0)
        @JvmField var d: Any? = null
        /** The state of the item last measured (none: nothing is measured here). */
        @JvmField var e: Any? = null

        fun w(index: Int, offset: Int) {
            (b as androidx.compose.runtime.MutableIntState).intValue = index
            (c as androidx.compose.runtime.MutableIntState).intValue = offset
        }
    }

    /** The pending prefetch (b), which c cancels. */
    class Prefetch {
        @JvmField var b: Any? = null

        /**
         * An empty body cancels nothing, where a Compose prefetch handle's cancel drops the
         * pending prefetch.
         */
        fun c() {}
    }

    /** The layout's remeasurement, once attached. */
    fun interface Remeasurement {
        fun k()
    }

    @JvmField val e = ScrollPosition()
    @JvmField val n = Prefetch()
    @JvmField var k: Remeasurement? = null
}
