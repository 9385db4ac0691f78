// The purchases SDK's repository of purchase reports (renamed; not served as a jar): reporting a purchase error to the
// purchases server, which is not here (no network call), so nothing is sent.
package app.network

import app.dispatch.PurchasesError

class PurchaseRepository {
    companion object {
        @JvmStatic
        suspend fun sendPurchaseError(
            repository: PurchaseRepository,
            client: Any?,
            purchaseType: String,
            transaction: Map<String, String?>,
            error: PurchasesError,
        ): Any? = Unit
    }
}
