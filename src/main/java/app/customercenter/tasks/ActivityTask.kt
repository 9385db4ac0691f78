/*
 * Buys the action's product through the support view model with the captured activity, then
 * reloads the customer depending on the purchase call's result.
 */
package app.customercenter.tasks

import android.app.Activity
import app.customercenter.action.ActivityAction
import app.viewmodel.purchase.SupportState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A customer center step that needs the activity (kind 0): buys the action's product, then loads the customer again. */
class ActivityTask(
    private val model: Any?,
    private val action: ActivityAction,
    private val activity: Activity?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = model as SupportState
        // The reload runs only when purchase returns null; any other result skips it.
        if (viewModel.purchase(action.productId, activity, null, null, null) == null) viewModel.load(null, null)
    }
}
