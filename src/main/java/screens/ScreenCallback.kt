/*
 * Turns a checkpoint screen's dismiss request into a call on PaywallController. invoke passes
 * callId and the subscription flag, with factory.finish as the action the controller may run.
 */
package screens

import paywall.PaywallController

/**
 * A checkpoint screen asks to be dismissed, saying whether the customer has an active
 * subscription: the controller decides, and dismissing finishes the screen's Activity.
 */
class ScreenCallback(
    val factory: s0.i_2,
    val controller: PaywallController,
    val callId: String,
    val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(activeSubscription: Boolean) {
        controller.handleDismiss(callId, activeSubscription) { factory.finish() }
    }
}
