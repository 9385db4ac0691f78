/*
 * Adds callback-based purchase lookups to the billing base. No call returns a value: results
 * arrive through the callbacks, and findPurchase splits found and missing into two separate ones.
 */
package app.flags

/**
 * Tells [callback] of the changes of a subscription (the one given, or any when null); the store's purchase queries
 * (a store billing, so its listeners are the billing's).
 */
interface PurchaseTracker : app.billing.BillingBase {
    fun observe(subscription: Long?, callback: (Any?) -> Unit)

    /** Finds the purchase of [productId] among the purchases of [type]; [onNotFound] when there is none. */
    fun findPurchase(type: String, productId: String, onFound: (Any?) -> Any?, onNotFound: (Any?) -> Any?)

    /** Queries the purchases of [type]. */
    fun queryPurchases(type: String, onReceive: (Any?) -> Any?, onError: (Any?) -> Any?)
}
