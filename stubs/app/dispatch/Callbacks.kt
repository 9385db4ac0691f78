// The purchases SDK's callback types (renamed; not served as a jar): an error, a term SKU, an in-app message shown;
// and where a purchase was started.
package app.dispatch

fun interface ErrorCallback {
    fun invoke(error: PurchasesError): Any?
}

fun interface SkuCallback {
    fun invoke(termSku: String): Any?
}

fun interface MessageShownCallback {
    fun onMessageShown()
}

enum class InitiationSource { PURCHASE, RESTORE, UNSYNCED_ACTIVE_PURCHASES }

/** A merged holder of the SDK's parts: its transaction handler, app config and receipt cache. */
class NodeChain(@JvmField val transactionHandler: Any?, @JvmField val appConfig: Any?, @JvmField val receiptCache: Any?) {
    /** A pass over the queued results (no file shows its body: nothing is processed). */
    fun processResults(roots: ArrayList<Any?>, queue: java.util.Queue<*>, hitTest: (Any?) -> Any?, pruned: (Any?) -> Any?) {}
}
