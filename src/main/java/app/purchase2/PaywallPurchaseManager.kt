/*
 * Holds one mutable outcome listener that is null until set; i() reads the same field, so whatever
 * is assigned to purchaseListener is what its callers get.
 */
package app.purchase2

import dispatch.PurchaseErrorListener

/**
 * The paywall's purchase in progress: the listener its outcome goes to (none: the outcome is
 * dropped). PurchaseCallback reports the Test Store's simulated failure and a cancellation here.
 */
class PaywallPurchaseManager {
    var purchaseListener: PurchaseErrorListener? = null

    /** The listener, under the name the purchases code reads it by. */
    fun i(): PurchaseErrorListener? = purchaseListener
}
