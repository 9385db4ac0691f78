// Stands in for a merged suspend lambda of the paywall UI library (renamed): its body does nothing here.
package app.suspending

class SuspendBlock(@JvmField val arity: Int, @JvmField val completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
