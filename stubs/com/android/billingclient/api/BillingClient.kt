// Stand-in for Play Billing's client (not served as a jar, not rebuilt): no billing service is here, so it is never
// ready and stays disconnected (0).
package com.android.billingclient.api

open class BillingClient {
    val isReady: Boolean get() = false
    val connectionState: Int get() = 0

    /** Shows the store's in-app messages: there are none here. */
    fun showInAppMessages(activity: android.app.Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) {
        // The listener is called at once, before this returns; Play Billing answers later and
        // returns a BillingResult, which this stub does not.
        listener.onInAppMessageResponse(InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED, null))
    }
}

fun interface InAppMessageResponseListener {
    fun onInAppMessageResponse(result: InAppMessageResult)
}

class InAppMessageResult(val responseCode: Int, val purchaseToken: String?) {
    object InAppMessageResponseCode {
        const val NO_ACTION_NEEDED = 0
        const val SUBSCRIPTION_STATUS_UPDATED = 1
    }
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(result: BillingResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(result: BillingResult, purchaseToken: String)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, details: QueryProductDetailsResult)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

/** A purchase: its token. */
class Purchase(val purchaseToken: String)

class QueryProductDetailsResult
