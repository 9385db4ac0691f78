// Stands in for the purchases SDK's batching of backend requests (renamed; not served): a backend error (the
// project's PurchasesError), and the
// flush that hands each queued result to the callbacks, the pending ones first.
package app.backend

typealias BackendError = app.dispatch.PurchasesError

class RequestBatcher {
    @Suppress("UNCHECKED_CAST")
    fun flush(pending: ArrayList<Any?>, queue: java.util.concurrent.ConcurrentLinkedQueue<Any?>, onResult: (Any?) -> Any?, onDone: (Any?) -> Any?) {
        pending.forEach { onResult(it) }
        pending.clear()
        while (true) onResult(queue.poll() ?: break)
        onDone(Unit)
    }
}
