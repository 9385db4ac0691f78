/*
 * Passes an error screen request and its completion callback straight to the host, which decides
 * how to show it.
 */
package errorscreen

import paywall.CheckpointHost
import paywall.ErrorScreenRequest

/** Shows error screens on a checkpoint's host. */
object ErrorScreens {
    fun show(host: CheckpointHost, request: ErrorScreenRequest, onDone: () -> Unit) {
        host.showErrorScreen(request, onDone)
    }
}
