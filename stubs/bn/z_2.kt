// Stand-in for a merged lambda of the paywall UI library (renamed; kind 1 refreshes the surfaces it owns on a
// placement; none draws here).
package bn

class z_2(@JvmField val a: List<*>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
