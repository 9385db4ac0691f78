/*
 * Holds a checkpoint presentation's settings and refetches the customer through the shared Billing
 * client.
 */
package app.dispatch

import billing.Billing
import billing.CallbackAdapter
import billing.FetchPolicy

/** What a checkpoint presentation shows: its workflow, its name, its custom variables and its error presenter. */
class CheckpointRequest {
    var workflowUi: Any? = null
    var workflowName: Any? = null
    var data: Any? = null
    var errorPresenter: Any? = null
    var appUserId: String? = null

    /** Fetches the customer again for the checkpoint; the callback gets them. */
    fun fetch(policy: FetchPolicy, callback: (Any?) -> Unit) {
        // The callback is wrapped in a CallbackAdapter alongside an empty second lambda.
        Billing.shared.client.fetch(appUserId ?: "", policy, false, CallbackAdapter(callback, {}, 0))
    }
}
