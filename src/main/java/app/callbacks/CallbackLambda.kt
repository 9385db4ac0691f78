/*
 * One invokable class stands in for several callbacks, chosen by kind; first and second carry
 * whatever that kind needs.
 */
package app.callbacks

import app.checkpoint.CheckpointStatus
import app.checkpoint.PaywallCoordinator
import app.dispatch.CustomerInfo
import paywall.CheckpointSession

/**
 * A callback picked by kind. Kind 8: the customer fetched again after a checkpoint's purchase
 * error completes the checkpoint's entry with it.
 */
class CallbackLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 8 is the only kind handled, and any other kind throws. The invoked value must
            // be a CustomerInfo.
            8 -> ((first as PaywallCoordinator.Entry).completion as hp.t_2).H(
                CheckpointSession(CheckpointStatus.COMPLETED, false, value as CustomerInfo),
            )
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
