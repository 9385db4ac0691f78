/*
 * A single-method listener for purchase errors; c has an empty default, so a lambda only has to
 * handle onError.
 */
package dispatch

import app.dispatch.PurchasesError

/**
 * Told when a purchase ends in an error, a cancellation by the customer included.
 */
fun interface PurchaseErrorListener {
    fun onError(error: PurchasesError)

    /** Told of purchases that went through (c); a listener that only hears errors lets them pass. */
    fun c(purchases: List<Any?>) {}
}
