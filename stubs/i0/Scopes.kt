// Stand-ins for Material's colour scheme holder and its text scope (renamed; not served): plain holders; and a
// pager's state.
package i0

class c_2(@JvmField val d: Holder) {
    class Holder(@JvmField val f: Any?)
}

/** A text field's state over its content, its change callback and a count. */
class s_2(@JvmField val a: Any? = null, @JvmField val b: Any? = null, @JvmField val c: Int = 0)

class t_2(@JvmField val holder: c_2, @JvmField val value: s_2, @JvmField val scope: c3.a_2)

/** A pager's state (renamed): its scroll position (d: the page, c, and the offset fraction, d) and its page size (n). */
open class d0_2(@JvmField val d: Position) {
    class Position(@JvmField val c: Any?, @JvmField val d: Any?)

    open fun n(): Int = 0
}
