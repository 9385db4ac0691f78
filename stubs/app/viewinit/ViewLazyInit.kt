// Stand-in for a renamed lazy view initializer (not served): opaque value per kind.
package app.viewinit

class ViewLazyInit(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
