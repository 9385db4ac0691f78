/*
 * Runs a step only when its optional cancellation signal is not cancelled.
 */
package app.cancellation

import android.os.CancellationSignal
import app.functions.AlphaValue

/**
 * Runs a credential request's next step unless the caller has cancelled the request.
 */
object AlphaRenderer {
    /** Read by callers before they run a step; it holds nothing of its own. */
    @JvmField
    val density = 0

    @JvmStatic
    fun render(signal: CancellationSignal?, step: AlphaValue) {
        // A null signal yields null rather than true, so the step still runs.
        if (signal?.isCanceled == true) {
            return
        }
        step.invoke()
    }
}
