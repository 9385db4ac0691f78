/*
 * Callback interface a shown screen calls, keyed by its call id, to build its content, report an
 * error and ask for dismissal.
 */
package paywall

import app.dispatch.PurchasesError

/**
 * What a presented paywall or checkpoint screen calls back into while it is shown: the screen it is
 * built from, an error it met, and a request to dismiss it.
 */
interface PaywallCallHandler {
    fun buildScreen(callId: String, factory: s0.i_2): tl.b0_2?

    fun onPaywallError(callId: String, error: PurchasesError)

    fun handleDismiss(callId: String, activeSubscription: Boolean, onDismiss: () -> Unit)
}
