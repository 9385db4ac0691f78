// Stands in for a merged lambda of the paywall UI library's style state (renamed): keeps the paywall state and its
// kind; it gives nothing here.
package an

class g_2(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
