/*
 * Writes an ErrorState holding the PurchasesError into the owner's mutableState and returns Unit.
 * The owner and the error must have those types.
 */
package app.callbacks

import app.dispatch.PurchasesError
import app.viewmodel.purchase.SupportState
import paywall.ui.ErrorState

/** An error step (kind 26): the customer center shows the error. */
class ErrorLambda(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        (owner as SupportState).mutableState.value = ErrorState(error as PurchasesError)
        return Unit
    }
}
