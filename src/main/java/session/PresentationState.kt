/*
 * The mutable record of one presentation, shared by the controller and the closing step. presenter
 * is attached once a screen is shown, status and state change as the screen reports, and events is
 * completed to hand the result back.
 */
package session

import app.dispatch.CheckpointRequest
import app.dispatch.q_2
import kotlinx.coroutines.CompletableDeferred
import paywall.CheckpointStatus
import paywall.PaywallPresenter
import paywall.PresentationResult

/**
 * One presentation while it holds the controller's slot: its id, the checkpoint request (null for a
 * plain paywall), its listeners, what finishes it, and the deferred its caller waits on. A plain
 * paywall has no checkpoint, so its status starts as NOT_APPLICABLE; a checkpoint starts NOT_PASSED
 * until its screen reports otherwise.
 */
class PresentationState(
    val id: String,
    val request: CheckpointRequest?,
    val listeners: Set<q_2>,
    val onFinish: () -> Unit,
    val listener: q_2,
    val events: CompletableDeferred<PresentationResult>,
) {
    /**
     * CloseAndReport checks this. When it is null, the activity is finished by id instead of going
     * through a presenter.
     */
    var presenter: PaywallPresenter? = null
    var status: zb.a_2? = null
    /**
     * The initial value depends only on whether request is null. Later values are set from outside
     * this class.
     */
    var state: CheckpointStatus =
        if (request == null) CheckpointStatus.NOT_APPLICABLE else CheckpointStatus.NOT_PASSED
}
