/*
 * Interface for the place where a checkpoint's error screens are shown.
 */
package paywall

/** Where a checkpoint's screens are shown; it shows an error screen and calls [onDone] when it is closed. */
interface CheckpointHost {
    fun showErrorScreen(request: ErrorScreenRequest, onDone: () -> Unit)
}
