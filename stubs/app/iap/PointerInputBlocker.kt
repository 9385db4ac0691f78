// Stand-in for the paywall UI library's pointer-input block that consumes a screen's touches (renamed; not served):
// there is no pointer input here, so it does nothing.
package app.iap

object PointerInputBlocker : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
