// Stand-ins for the paywall UI library's state changes (renamed; not served): the value each carries.
package km

class y_2(@JvmField val m: Any?)

class z_2(@JvmField val n: Any?)

class d0_2(@JvmField val r: Any?) {
    companion object {
        /** copy: the compiled callers name the copied state's fields by mask; the value is kept. */
        @JvmStatic
        fun h(state: d0_2, a: Any?, b: Any?, c: Any?, flag: Boolean, d: Any?, mask: Int): d0_2 = d0_2(state.r)
    }
}
class u_2

/** A component's style, as the style state is remembered for (opaque). */
class q_2

/** A footer component's style (opaque). */
class z0_2

/** A paywall UI library holder: whether it is ended (e). */
class a0_2 {
    @JvmField var e = false
}

/** A component of the paywall UI library (its key), and a one-entry cache of the value (b) one component (a) has. */
class u0_2(@JvmField val key: String)

class r0_2(@JvmField val a: Any?, @JvmField val b: Any?)

/**
 * A tabs component (renamed): the default tab (a), the screen (b), the breadcrumb (d), the tab ids (f) with their
 * names (g), the screen's subtitle (h), its packages (i) and the key of its value (j).
 */
class m0_2(
    @JvmField val a: Int, @JvmField val b: String, @JvmField val d: Any?, @JvmField val f: List<*>,
    @JvmField val g: Map<*, *>, @JvmField val h: Any?, @JvmField val i: Any?, @JvmField val j: u0_2,
)

/** A component's style: its default package (f). */
class a1_2(@JvmField val f: kj.x0_2?)

/** A package selection sheet: its id (c). */
class f_2(@JvmField val c: String)
