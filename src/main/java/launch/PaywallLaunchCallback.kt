/*
 * Bridges a launched paywall screen to the controller: the handler methods forward straight to it,
 * and invoking the object with the screen's outcome closes the session in a fixed order.
 */
package launch

import app.dispatch.PurchasesError
import app.dispatch.u1_2
import paywall.PaywallCallHandler
import paywall.PaywallController
import paywall.PaywallRequest
import paywall.PresentationResult
import paywall.bridge.ActiveCallbacks

/**
 * What a launched paywall screen talks to: its dismissals and errors go to the controller under
 * [sessionId], and when the screen is gone ([invoke], with the screen's last outcome) the
 * presentation ends: its status is recorded, a caller still waiting gets it, the slot is freed and
 * [onComplete] runs.
 */
class PaywallLaunchCallback(
    val controller: PaywallController,
    val sessionId: String,
    val activityProvider: u1_2,
    val request: PaywallRequest,
    val onComplete: () -> Unit,
) : PaywallCallHandler, (zb.a_2?) -> Unit {

    override fun buildScreen(callId: String, factory: s0.i_2): tl.b0_2? = controller.buildScreen(callId, factory)

    override fun onPaywallError(callId: String, error: PurchasesError) = controller.onPaywallError(callId, error)

    override fun handleDismiss(callId: String, activeSubscription: Boolean, onDismiss: () -> Unit) =
        controller.handleDismiss(callId, activeSubscription, onDismiss)

    override fun invoke(outcome: zb.a_2?) {
        ActiveCallbacks.callbacks.remove(sessionId)
        // A null outcome keeps whatever status was recorded earlier.
        if (outcome != null) controller.updateResult(sessionId, outcome)
        val session = controller.sessionHolder.F(sessionId)
        if (session != null) {
            // With no recorded status, the waiting caller gets paywall.Cancelled. The result is
            // completed before release, while the session is still held.
            session.events.complete(PresentationResult(session.status ?: paywall.Cancelled, true, null, session.listener))
            controller.sessionHolder.release(sessionId)
        }
        // This runs even when no session is found, so onComplete fires once for every invocation.
        onComplete()
    }
}
