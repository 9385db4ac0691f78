/*
 * Stores a reported checkpoint status on what the session holder gives for the call id, locking
 * that holder; a null result drops the status.
 */
package paywall

/** A checkpoint screen reports where the customer stands against the checkpoint. */
class PaywallEventListener(val controller: PaywallController, val callId: String) : (CheckpointStatus) -> Unit {
    override fun invoke(status: CheckpointStatus) {
        synchronized(controller.sessionHolder) {
            controller.sessionHolder.F(callId)?.state = status
        }
    }
}
