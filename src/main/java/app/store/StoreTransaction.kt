/*
 * Carries the six transaction fields the app reads. The long constructor accepts the store's full
 * report and keeps only those six, casting every product id to String, so a non-string id throws
 * ClassCastException.
 */
package app.store

import app.dispatch.Descriptor
import app.dispatch.ProductType

/**
 * A store's transaction: the products bought, their type, when, its token, its state, and where the package was
 * presented (its presentation context), when the store knows.
 */
data class StoreTransaction(
    val productIds: List<String>,
    val type: ProductType,
    val purchaseTime: Long,
    val purchaseToken: String,
    val purchaseState: PurchaseState,
    val presentedOfferingContext: Descriptor?,
) {
    /** The purchase state and first product, under the names the transaction loader reads. */
    val state: PurchaseState get() = purchaseState
    /**
     * Throws NoSuchElementException when productIds is empty, so a transaction read this way needs
     * at least one product.
     */
    val mainProductId: String get() = productIds.first()

    /**
     * A transaction as the store reports it, with its order id, renewal, signature, JSON, app user, kind of purchase,
     * marketplace, subscription options and replacement mode, which nothing here reads.
     */
    constructor(
        orderId: String?, productIds: List<*>, type: ProductType, purchaseTime: Long, purchaseToken: String,
        purchaseState: PurchaseState, isAutoRenewing: Boolean, signature: String?, originalJson: org.json.JSONObject,
        presentedOfferingContext: Descriptor?, storeUserId: String?, purchaseType: Any?, marketplace: String?,
        subscriptionOptionId: String?, subscriptionOptionIdForProductIds: Map<*, *>?, replacementMode: Any?,
    ) : this(productIds.map { it as String }, type, purchaseTime, purchaseToken, purchaseState, presentedOfferingContext)
}
