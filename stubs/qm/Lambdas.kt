// The paywall UI library's dialog model and a merged composable lambda (renamed; not served as jars): draws nothing.
package qm

class k0_2

class i_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** The drawing of a default handle (a merged draw lambda of Compose foundation): nothing is drawn here. */
class o1_2(@JvmField val a: Any?, @JvmField val enabled: Boolean, @JvmField val kind: Int)
