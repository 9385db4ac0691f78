/*
 * Routes a value a checkpoint screen reports to the controller: kind 0 records a result, and every
 * other kind reports an error. A value of another type throws ClassCastException.
 */
package paywall

import app.dispatch.PurchasesError

/**
 * A checkpoint screen reports to its presentation: kind 0 an outcome (recorded by
 * [PaywallController.updateResult]), kind 1 an error (to [PaywallController.onPaywallError]).
 */
class SessionAction(val controller: PaywallController, val callId: String, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> controller.updateResult(callId, value as zb.a_2?)
            else -> controller.onPaywallError(callId, value as PurchasesError)
        }
    }
}
