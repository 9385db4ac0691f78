// Stands in for the Compose runtime's helper that sets a node's composite key hash (renamed w0_2.t): no keys are
// kept here.
package scroll.fling

object w0_2 {
    @JvmStatic
    fun t(hash: Int, composer: d1.i0_2, setter: Any?, applier: d1.i0_2, apply: Any?) {}
}
