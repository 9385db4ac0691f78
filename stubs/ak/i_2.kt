// Stand-in for a renamed merged lambda of the purchases SDK (not served): what it was made with (kind, a, b).
package ak

class i_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? = Unit
}

/** The purchases SDK's optional error listener (renamed): it is told of an error (c). */
fun interface m_2 {
    fun c(error: Any?)
}
