// Stands in for the Compose runtime's Composition (renamed): opaque.
package g1

class b_2

/** The Compose runtime's slot table (renamed): opaque. */
class g_2

/** A slot table's reader: its current position (t_3), moved by a; an anchor's position (c: none kept here). */
class k_2 {
    @JvmField var t_3 = 0

    fun a(position: Int) {
        t_3 = position
    }

    fun c(anchor: b_2): Int = 0
}
