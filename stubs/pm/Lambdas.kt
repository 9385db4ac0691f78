// Merged lambdas of the paywall UI library (renamed; not served): a pair of states read together (m_2 kind 0), a
// target (i_2) and a collector of it (an.c_2 is beside it); their bodies are not in the sources.
package pm

class m_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (a as androidx.compose.runtime.State<*>).value to (b as androidx.compose.runtime.State<*>).value
}

class i_2
