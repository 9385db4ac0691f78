// Stand-in for a renamed merged runnable of the purchases SDK (not served): kind 2 hands the error to the callback.
package relay

class ErrorRelay(@JvmField val callback: (Any?) -> Any?, @JvmField val error: app.dispatch.PurchasesError, @JvmField val kind: Int) : Runnable {
    override fun run() {
        callback(error)
    }
}
