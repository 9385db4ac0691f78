// Merged lambdas of the paywall UI library (renamed; not served): a pair of states read together (m_2 kind 0), a
// target (i_2) and a collector of it (an.c_2 is beside it); their bodies are not in the sources.
package pm

class m_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (a as androidx.compose.runtime.State<*>).value to (b as androidx.compose.runtime.State<*>).value
}

class i_2

/**
 * The page data of a paywall shown on the web (renamed): its packages (a), offering (b), the packages of the tab
 * shown (c), the default (d) and selected (e) package, localization (f), session id (g), workflow step (h), locale (i)
 * and dark mode (j).
 */
class o_2(
    @JvmField val a: List<*>, @JvmField val b: Any?, @JvmField val c: List<*>, @JvmField val d: Any?,
    @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?,
    @JvmField val i: String, @JvmField val j: Boolean,
)

/** A merged builder block of the page data (kind 0: its custom values, none here). */
class p_2(@JvmField val a: o_2, @JvmField val kind: Int) : (xp.a0_2) -> Any? {
    override fun invoke(builder: xp.a0_2): Any? = Unit
}
