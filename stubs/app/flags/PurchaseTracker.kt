// Stand-in for the purchases SDK's Play Billing purchase queries (renamed; not served, billing is not rebuilt): no
// store answers, so nothing is bought.
package app.flags

class PurchaseTracker : app.billing.BillingBase() {
    /** Finds the purchase of [productId] among the purchases of [type]: none is found here. */
    fun findPurchase(type: String, productId: String, onFound: (Any?) -> Any?, onNotFound: (Any?) -> Any?) {
        onNotFound(emptyList<Any?>())
    }

    /** Queries the purchases of [type]: there are none here. */
    fun queryPurchases(type: String, onReceive: (Any?) -> Any?, onError: (Any?) -> Any?) {
        onReceive(emptyList<Any?>())
    }
}
