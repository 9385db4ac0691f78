// Stands in for Compose UI's cache draw scope of a layout node (renamed): the node's draw scope, whose layout
// direction it gives, its density and the draw block it keeps.
package x1

class d_2(@JvmField val a: c2.b_2) {
    /** Its density (1 here). */
    fun c(): Float = 1f

    /** onDrawWithContent: the draw block kept for the node's draw (nothing draws here). */
    fun a(block: Any?): Any? = block
}
