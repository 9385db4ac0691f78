package app.error

import app.tasks.PurchasesLogger
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

/**
 * Task failure listener; both kinds hand the exception to the waiting continuation.
 */
class FailureCallback(
    @JvmField val target: CancellableContinuation<Any?>,
    @JvmField val kind: Int,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Kind 0 and every other kind take the same path, so the target is resumed with this
        // exception whatever the kind.
        when (kind) {
            0 -> PurchasesLogger.resumeWithError(target, e)
            else -> PurchasesLogger.resumeWithError(target, e)
        }
    }
}
