// Stand-in for the purchases SDK's Play Billing request of a kind (renamed; not served): its name (c), its error
// callback (b) and its answer step (d).
package xk

abstract class e_2(@JvmField val b: (Any?) -> Any?) {
    abstract fun c(): String

    abstract fun d(result: Any?)
}
