/*
 * Runs one customer center path chosen by its recovery type. It delegates to the shared run so
 * SurveySuspendLambda can run the same paths after a survey. run reads the view model's current
 * state only to get the management URL.
 */
package app.coroutine

import android.content.Context
import android.net.Uri
import app.paywall.dismissal.Loaded
import app.paywall.dismissal.PurchaseInfo
import app.purchase.model.PurchasePath
import app.purchase.model.RecoveryType
import app.viewmodel.purchase.SupportState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A customer center path run (kind 23): a missing purchase restores the store's purchases; a cancel, a refund request
 * or a change of plans opens the page where the store manages the subscription; a custom URL opens it. A custom action
 * is the app's own, and nothing runs here.
 */
class PathSuspendLambda(
    private val viewModel: SupportState,
    private val context: Context,
    private val purchase: PurchaseInfo?,
    private val path: PurchasePath,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only viewModel, context and path reach run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(viewModel, context, path)

    companion object {
        /** The store's own page for managing subscriptions, when the customer has no management URL. */
        const val STORE_SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions"

        suspend fun run(viewModel: SupportState, context: Context, path: PurchasePath) {
            // Types without a branch, such as custom actions, do nothing.
            when (path.type) {
                // Restores with all four arguments null.
                RecoveryType.MISSING_PURCHASE -> viewModel.restore(null, null, null, null)
                RecoveryType.CANCEL, RecoveryType.REFUND_REQUEST, RecoveryType.CHANGE_PLANS -> {
                    // The management URL is taken only from a Loaded state; any other state, or a
                    // Loaded one without it, falls back to the store's subscriptions page.
                    val management = (viewModel.mutableState.value as? Loaded)?.managementData
                    viewModel.manageSubscription(context, management ?: Uri.parse(STORE_SUBSCRIPTIONS))
                }
                RecoveryType.CUSTOM_URL -> viewModel.openPath(context, path)
                else -> {}
            }
        }
    }
}
