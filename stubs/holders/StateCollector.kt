// Stand-in for a merged function of the purchases SDK (renamed; not served): kind 0 takes a holder's state, which
// nothing reads here.
package holders

class StateCollector(@JvmField val holder: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
