// Stand-ins for Compose foundation's pager state and a text scope over it (renamed; not served): plain holders.
package i0

/** The pager's default state (c_2): its page count (l). */
class c_2(d: Position, private val pageCount: () -> Int) : d0_2(d) {
    fun l(): Int = pageCount()

    override fun k(): LayoutInfo = LayoutInfo(l(), androidx.compose.foundation.layout.LayoutOrientation.Horizontal)
}

/** A text field's state over its content, its change callback and a count. */
class s_2(@JvmField val a: Any? = null, @JvmField val b: Any? = null, @JvmField val c: Int = 0)

class t_2(@JvmField val holder: c_2, @JvmField val value: s_2, @JvmField val scope: c3.a_2)

/**
 * A pager's state (renamed): its scroll position (d: the page, c, the offset fraction, d, and a state f that the text
 * scope reads) and its page size (n).
 */
open class d0_2(@JvmField val d: Position) {
    class Position(@JvmField val c: Any?, @JvmField val d: Any?, @JvmField val f: Any?)

    open fun n(): Int = 0

    /** Its density (n), its layout (k: page count b, orientation e) and a page's size with its spacing (m, px). */
    val n: androidx.compose.ui.unit.Density = androidx.compose.ui.unit.Density(1f)

    open fun k(): LayoutInfo = LayoutInfo(0, androidx.compose.foundation.layout.LayoutOrientation.Horizontal)

    open fun m(): Float = n().toFloat()

    class LayoutInfo(@JvmField val b: Int, @JvmField val e: androidx.compose.foundation.layout.LayoutOrientation)
}

/** The pager's default positional threshold to settle on the next page, in dp (a). */
object h0_2 {
    @JvmField val a = 56f
}
