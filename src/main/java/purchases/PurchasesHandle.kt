/*
 * Bundles the backend, store and app user id a checkpoint runs against, with a mutable map of
 * workflows by name. customerInfo turns the backend's callback into a suspending call.
 */
package purchases

import app.backend.PurchasesBackend
import app.dispatch.CustomerInfo
import app.store.StoreBilling
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The purchases a checkpoint runs against: the customer as the server describes it, the store, and
 * the checkpoint workflows by name (none unless set by a test's own call).
 */
class PurchasesHandle(val backend: PurchasesBackend, val store: StoreBilling, val appUserId: String) {
    val workflows: MutableMap<String, vj.f_2> = LinkedHashMap()

    /**
     * The call stays suspended until the backend calls back; a second call back throws
     * IllegalStateException.
     */
    suspend fun customerInfo(): CustomerInfo = suspendCoroutine { continuation ->
        backend.getCustomerInfo(appUserId) { continuation.resume(it) }
    }
}
