/*
 * Closes the controller's workflow for callId, then releases that same callId from its session
 * holder, so both are keyed by one id.
 */
package actions

import app.dispatch.u1_2
import paywall.PaywallController

/**
 * Ends a checkpoint presentation once its runner is done with it: the screen is taken down and
 * the controller's slot is freed for the next presentation. [kind] 26 is the only one there is.
 */
class FinishAction(
    val controller: PaywallController,
    val callId: String,
    val activityProvider: u1_2,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        controller.closeWorkflow(callId)
        controller.sessionHolder.release(callId)
    }
}
