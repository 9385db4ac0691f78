/*
 * Maps a purchase error's code to the kind of handling a checkpoint gives it.
 */
package app.checkpoint

import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode

/** The kind of a purchase error during a checkpoint. */
fun ActionEvent(error: PurchasesError): ErrorKinds = when (error.code) {
    // Only three codes get their own kind, and every other code falls to FAILED.
    PurchasesErrorCode.ProductAlreadyPurchasedError -> ErrorKinds.REFETCH_PRIMARY
    PurchasesErrorCode.ReceiptAlreadyInUseError -> ErrorKinds.REFETCH_SECONDARY
    PurchasesErrorCode.PaymentPendingError -> ErrorKinds.DEFERRED
    else -> ErrorKinds.FAILED
}
