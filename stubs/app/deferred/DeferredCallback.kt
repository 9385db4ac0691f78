// A merged runnable of the purchases SDK (renamed; kind selects the body): kind 3 hands a failed purchase's error on
// after the view model's queue; the purchase flow it reports to is not here, so it does nothing.
package app.deferred

class DeferredCallback(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {}
}
