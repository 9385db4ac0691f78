// Stands in for Compose UI's vector graphics (renamed): e_2 builds an ImageVector (f_2) from paths that g_2 builds
// node by node (q_2 is one node). Nothing draws a vector here, so the nodes are kept as given and the vector keeps
// its name, which an icon shows as its description.
package g2

class f_2(@JvmField val name: String, @JvmField val paths: List<List<Any>>)

class q_2(val x1: Float, val y1: Float, val x2: Float, val y2: Float)

class g_2 {
    @JvmField
    val a: MutableList<Any> = ArrayList()

    // moveTo, lineTo, lineToRelative, curveTo, reflectiveCurveToRelative, close.
    fun h(x: Float, y: Float) { a.add(listOf("M", x, y)) }
    fun f(x: Float, y: Float) { a.add(listOf("L", x, y)) }
    fun g(dx: Float, dy: Float) { a.add(listOf("l", dx, dy)) }
    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { a.add(listOf("C", x1, y1, x2, y2, x3, y3)) }
    fun i(x1: Float, y1: Float, x2: Float, y2: Float) { a.add(listOf("s", x1, y1, x2, y2)) }
    fun c() { a.add(listOf("Z")) }
}

class e_2(
    val name: String, val defaultWidth: Float, val defaultHeight: Float, val viewportWidth: Float,
    val viewportHeight: Float, val tintColor: Long, val tintBlendMode: Int, val autoMirror: Boolean, defaults: Int,
) {
    private val paths = ArrayList<List<Any>>()

    fun b(): f_2 = f_2(name, paths)

    companion object {
        // addPath(builder, nodes, fill).
        @JvmStatic
        fun a(builder: e_2, nodes: List<Any>, fill: Any?) {
            builder.paths.add(nodes.toList())
        }
    }
}
