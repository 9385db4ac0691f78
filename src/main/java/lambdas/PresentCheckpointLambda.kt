/*
 * Runs one checkpoint presentation as a suspend function and returns a CheckpointSession that
 * describes it. It looks up the workflow by name, reads the customer, asks the controller to
 * present, and on success takes onFinish from the controller's current PresentationState as the
 * release. A PurchasesException becomes a failed session instead of propagating.
 */
package lambdas

import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.dispatch.PurchasesException
import kotlinx.coroutines.CoroutineScope
import paywall.CheckpointConfig
import paywall.CheckpointError
import paywall.CheckpointSession
import paywall.PaywallController
import purchases.PurchasesHandle
import session.PresentationState

/**
 * Presents the checkpoint [name] with its workflow and tells how it went; an unknown checkpoint
 * gets its error screen instead. The customer is read as the checkpoint starts; the presentation
 * stays in the controller's slot until the session's release runs.
 */
class PresentCheckpointLambda(
    val config: CheckpointConfig,
    val controller: PaywallController,
    val purchases: PurchasesHandle,
    val name: String,
    val continuation: Any?,
) : suspend (CoroutineScope) -> CheckpointSession {

    override suspend fun invoke(scope: CoroutineScope): CheckpointSession {
        // An unknown name is handled before customer info is read, so it costs no customer lookup.
        val workflow = purchases.workflows[name]
        if (workflow == null) {
            // A checkpoint that can't be served shows its error screen; the run goes on once it is closed.
            val error = PurchasesError("Unknown checkpoint '$name'.", PurchasesErrorCode.ConfigurationError)
            controller.presentCheckpointError(config.host, name, config.customVariables, error)
            return CheckpointSession(failed = true, outcome = CheckpointError(error))
        }
        // This is read before presenting, so the session keeps the customer's state from before
        // the checkpoint, for comparison with what it leaves.
        val customerInfo = purchases.customerInfo()
        val result = try {
            controller.presentCheckpoint(
                config.activityProvider, name, workflow, config.customVariables, config.host, config.options, config.listener,
            )
        } catch (e: PurchasesException) {
            // A presentation that claimed the slot before it failed is still in it: release frees it.
            val failed = (controller.sessionHolder.b as PresentationState?)
                ?.takeIf { it.request?.workflowUi === workflow && it.request.workflowName == name }
            // The presentation is freed only when it matches both this workflow, by identity, and
            // this name; otherwise release does nothing, and another presentation's slot is left
            // alone.
            return CheckpointSession(failed = true, outcome = CheckpointError(e.error), release = failed?.onFinish ?: {})
        }
        // This is a reference comparison: only the controller's own idleResult instance means
        // nothing was presented, and then no presentation state is read.
        if (result === controller.idleResult) return CheckpointSession(alreadyPresenting = true)
        val presentation = controller.sessionHolder.b as PresentationState
        return CheckpointSession(
            outcome = result.status,
            dismissed = result.canDismiss,
            customerInfo = customerInfo,
            store = purchases.store,
            release = presentation.onFinish,
        )
    }
}
