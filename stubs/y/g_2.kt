// Stand-in for Compose foundation's hoverable/focusable node (renamed; Compose is not rebuilt): its interactions by
// handle (E: a scatter map, its values c, metadata a, a() clears it), its interaction source (q), the pending focus
// interaction (G), its scope (A0), and the focus gained (X0) and lost (Y0) steps.
package y

abstract class g_2 : t1.q_2() {
    @JvmField val E = t.ScatterMap()
    @JvmField var q: Any? = null
    @JvmField var G: c0.l? = null

    abstract fun A0(): kotlinx.coroutines.CoroutineScope

    abstract fun X0()

    abstract fun Y0()
}

/** The launch block that ends an interaction (kind 0 a handle's, 1 the pending focus'): nothing to emit here. */
class e_2(@JvmField val node: g_2, @JvmField val handle: c0.l, @JvmField val completion: Any?, @JvmField val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}
