package dispatch

import app.dispatch.PurchasesError

/**
 * Told when a purchase ends in an error, a cancellation by the customer included.
 */
fun interface PurchaseErrorListener {
    fun onError(error: PurchasesError)
}
