// Stand-in for Compose foundation's background node and a modifier node (renamed; Compose is not rebuilt): the
// node's shape (r) makes the outline it keeps (w) for a size, layout direction and density.
package y

fun interface Shape {
    fun a(size: Long, layoutDirection: Any?, density: Any?): Any?
}

class o_2(@JvmField val r: Shape) {
    @JvmField var w: Any? = null
}

/**
 * A focusable modifier node: its focus target (v), who hears of focus changes (r), its pinned handle (t), its
 * coordinates (u), its interaction source (q) and the focus interaction sent to it (s).
 */
open class j0_2 : t1.q_2() {
    @JvmField val v = y1.a0_2()
    @JvmField var r: ((Boolean) -> Unit)? = null
    @JvmField var t: h0.i0_2? = null
    @JvmField var u: node.NodeCoordinator? = null
    @JvmField var q: c0.j_2? = null
    @JvmField var s: c0.d_2? = null

    /**
     * This scope is never cancelled, unlike Compose's Modifier.Node coroutineScope, which is
     * cancelled when the node detaches.
     */
    private val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main)

    /** The node's coroutine scope. */
    fun A0(): kotlinx.coroutines.CoroutineScope = scope

    /** Sends [interaction] to [source]. */
    fun P0(source: c0.j_2, interaction: Any?) {
        source.interactions.add(interaction)
    }
}

/** The key of a focusable node's focused bounds (renamed). */
object k0_2 {
    @JvmField val o = Any()
}
