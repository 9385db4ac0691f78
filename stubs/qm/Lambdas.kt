// The paywall UI library's dialog model and a merged composable lambda (renamed; not served as jars): draws nothing.
package qm

/** A sheet's state: its offset (0 hidden, 1 shown) that a moves to, whether it is shown (c), gone (e), its callback (f). */
class k0_2 {
    @JvmField var value = 0f
    @JvmField var e = false
    @JvmField var f: (() -> Unit)? = null

    suspend fun a(target: Float, velocity: Float) {
        value = target
    }

    fun c(): Boolean = value != 0f
}

/** An owner whose state flow (o.a) is collected. */
class x1_2(@JvmField val o: Source) {
    class Source(@JvmField val a: kotlinx.coroutines.flow.Flow<Any?>)
}

class i_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** The drawing of a default handle (a merged draw lambda of Compose foundation): nothing is drawn here. */
class o1_2(@JvmField val a: Any?, @JvmField val enabled: Boolean, @JvmField val kind: Int)
