// Stands in for the purchases SDK's configured singleton (renamed; not served as a jar): its client fetches the
// customer for a key through the purchases server stand-in `app.backend.PurchasesBackend`, so it answers the unpaid
// customer unless a test sets one.
package billing

import app.backend.PurchasesBackend

class Billing private constructor() {
    @JvmField
    val client = Client(PurchasesBackend())

    /** The customer it is configured for (anonymous: the empty id). */
    @JvmField
    var appUserId: String = ""

    class Client(@JvmField val backend: PurchasesBackend) {
        /** The fetch policy and the diagnostics flag only choose between a cache and the server: there is no cache here. */
        fun fetch(key: String, policy: FetchPolicy, trackDiagnostics: Boolean, callback: CallbackAdapter) {
            // Only onSuccess is ever called, never onError; the purchases SDK hands a failed fetch
            // to the error callback.
            backend.getCustomerInfo(key) { callback.onSuccess(it) }
        }
    }

    companion object {
        @JvmStatic
        val shared = Billing()

        @JvmStatic
        fun sharedInstance(): Billing = shared
    }
}

enum class FetchPolicy { CACHED_OR_FETCHED, FETCH_CURRENT }

/** A fetch's two outcomes handed to two callbacks. */
class CallbackAdapter(
    @JvmField val onSuccess: (Any?) -> Unit,
    @JvmField val onError: (Any?) -> Unit,
    @JvmField val kind: Int,
)
