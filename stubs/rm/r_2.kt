// An offset animation's effect (the paywall library's suspend lambda, renamed; not served): no effect starts here, so
// its block does nothing.
package rm

class r_2(@JvmField val target: Any?, @JvmField val animatable: w.c_2, completion: Any?, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
