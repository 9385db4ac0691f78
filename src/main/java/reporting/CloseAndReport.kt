/*
 * Ends a presentation that failed. invoke takes its screen down, dismissing and releasing the
 * session's presenter or, when there is none, finishing the shown activity by session id. It then
 * logs the error and completes the session's deferred with the status recorded so far and
 * finalError.
 */
package reporting

import android.util.Log
import app.dispatch.PurchasesError
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import session.PresentationState

/**
 * Ends a presentation that met [error]: its screen is taken down, the error is logged, and the
 * waiting caller gets the status recorded so far, dismissible when [finalError].
 */
class CloseAndReport(
    val session: PresentationState,
    val error: PurchasesError,
    val finalError: Boolean,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val presenter = session.presenter
        if (presenter != null) {
            presenter.dismiss()
            presenter.release()
        } else {
            // A plain paywall's screen was started by PaywallLauncher and has no presenter.
            PaywallActivity.finishShown(session.id)
        }
        Log.e("[Purchases]", "Presentation ${session.id} ended with $error")
        // Completing the deferred comes last, so the waiting caller resumes only after the screen
        // is gone and the error is logged.
        session.events.complete(paywall.PresentationResult(session.status, finalError, null, session.listener))
    }
}
