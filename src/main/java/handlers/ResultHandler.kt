/*
 * With kind 2 the result is ignored and the callback's value is returned, or null when the
 * instance was built without a callback. Any other kind casts the result to PresentationResult and
 * turns its status into a fixed string.
 */
package handlers

import paywall.Cancelled
import paywall.PresentationResult
import paywall.PurchaseCompleted
import paywall.RestoreCompleted

/** Kind 14 names a presentation's outcome for the web layer; kind 2 runs its callback once Block store data is deleted. */
class ResultHandler(val kind: Int) : (Any?) -> Any? {
    private var callback: (() -> Any?)? = null

    constructor(callback: () -> Any?, kind: Int) : this(kind) {
        this.callback = callback
    }

    override fun invoke(result: Any?): Any? =
        if (kind == 2) callback?.invoke() else when ((result as PresentationResult).status) {
            is PurchaseCompleted -> "PURCHASED"
            is RestoreCompleted -> "RESTORED"
            // Cancelled is matched by equality, while the two completed statuses are matched by
            // type. A null status gives NOT_PRESENTED, and any other status gives ERROR.
            Cancelled -> "CANCELLED"
            null -> "NOT_PRESENTED"
            else -> "ERROR"
        }
}
