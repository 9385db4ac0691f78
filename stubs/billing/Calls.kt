// Stand-ins for the purchases SDK's Play Billing calls (renamed; not served, billing is not rebuilt): an acknowledge,
// consume, product details and purchases query call, their callbacks, and the completion of a call.
package billing

class AcknowledgeCall(@JvmField val params: Params) {
    class Params(@JvmField val purchaseToken: String)
}

class ConsumeCall

class ProductDetailsCall

class QueryPurchasesCall(@JvmField val query: Query) {
    class Query(@JvmField val productType: String)
}

class AcknowledgeCallbacks(@JvmField val call: Any?, @JvmField val kind: Int)

class ConsumeCallbacks(@JvmField val call: Any?, @JvmField val kind: Int)

object BillingCall {
    /** Completes a call with the store's result: the calls here have no listener to answer. */
    @JvmStatic
    fun complete(call: Any?, result: com.android.billingclient.api.BillingResult, value: Any?, onSuccess: Any?, defaults: Int) {}
}
