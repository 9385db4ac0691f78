package handlers

import paywall.Cancelled
import paywall.PresentationResult
import paywall.PurchaseCompleted
import paywall.RestoreCompleted

/** Names a presentation's outcome for the web layer. */
class ResultHandler(val kind: Int) : (PresentationResult) -> String {
    override fun invoke(result: PresentationResult): String =
        when (result.status) {
            is PurchaseCompleted -> "PURCHASED"
            is RestoreCompleted -> "RESTORED"
            Cancelled -> "CANCELLED"
            null -> "NOT_PRESENTED"
            else -> "ERROR"
        }
}
