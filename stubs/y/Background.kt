// Stand-in for Compose foundation's background node and a modifier node (renamed; Compose is not rebuilt): the
// node's shape (r) makes the outline it keeps (w) for a size, layout direction and density.
package y

fun interface Shape {
    fun a(size: Long, layoutDirection: Any?, density: Any?): Any?
}

class o_2(@JvmField val r: Shape) {
    @JvmField var w: Any? = null
}

/** A focusable modifier node: its focus target (v). */
open class j0_2 : t1.q_2() {
    @JvmField val v = y1.a0_2()
}
