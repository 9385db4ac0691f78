/*
 * Answers a user-data request at once from StoreBilling's current user data, calling exactly one
 * of the two callbacks.
 */
package amazon

import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.store.StoreBilling

/**
 * Asks the Amazon store for the customer signed in to it: their user data, or a store problem when
 * no one is signed in.
 */
class UserDataHandler(private val store: StoreBilling) {
    /** Requests waiting for the store's answer, by request id; a timeout (DispatchRunnable) fails the one it removes. */
    @JvmField val pendingRequests = LinkedHashMap<com.amazon.device.iap.model.RequestId, Any>()

    fun getUserData(onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit) {
        val userData = store.userData
        // Null user data is the only case that reaches onError, with code StoreProblemError. Any
        // other value goes to onSuccess unchanged.
        if (userData == null) {
            onError(PurchasesError("No customer is signed in to the Amazon store.", PurchasesErrorCode.StoreProblemError))
        } else {
            onSuccess(userData)
        }
    }
}
