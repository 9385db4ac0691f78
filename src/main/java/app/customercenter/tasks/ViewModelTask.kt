/*
 * Runs one view model call chosen by kind, casting the captured model to SupportState.
 */
package app.customercenter.tasks

import app.viewmodel.purchase.SupportState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A customer center step on its view model: kind 0 loads the customer again from the server, kind 1 restores the store's purchases. */
class ViewModelTask(private val model: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = model as SupportState
        // Any kind other than 0 restores; both calls pass only null arguments.
        if (kind == 0) viewModel.load(null, null) else viewModel.restore(null, null, null, null)
    }
}
