// Stand-in for a renamed merged lambda of the purchases SDK (not served): what it was made with (kind, a, b); kind 7,
// after a legacy flush went through, drops the posted events (b) from the legacy store (a); its other bodies are not
// in the sources.
package ak

class i_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 7) (a as ga.h_2).e((b as List<*>).size)
        return Unit
    }
}

/** The purchases SDK's optional error listener (renamed): it is told of an error (c). */
fun interface m_2 {
    fun c(error: Any?)
}
