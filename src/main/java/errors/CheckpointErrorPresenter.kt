/*
 * Wraps a checkpoint's identifier and custom variables into an ErrorScreenRequest and shows that
 * screen on the host.
 */
package errors

import app.dispatch.PurchasesError
import errorscreen.ErrorScreens
import paywall.CheckpointHost
import paywall.ErrorScreenRequest
import paywall.ErrorSource

/** Shows the error screen of one checkpoint; [onDone] runs once the screen is closed. */
class CheckpointErrorPresenter(
    val host: CheckpointHost,
    val identifier: String,
    val kind: Int,
    val customVariables: Map<*, *>,
) {
    fun present(error: PurchasesError, source: ErrorSource, onDone: Runnable) {
        // onDone runs from the screen's close callback, not when present returns.
        ErrorScreens.show(host, ErrorScreenRequest(error, identifier, customVariables, source)) { onDone.run() }
    }
}
