/*
 * Closes the survey by popping the navigation of a Loaded state, then runs the chosen path through
 * PathSuspendLambda.run.
 */
package app.coroutine

import android.content.Context
import app.paywall.dismissal.Loaded
import app.paywall.dismissal.PurchaseInfo
import app.purchase.model.PurchasePath
import app.purchase.model.SurveyOption
import app.viewmodel.purchase.SupportState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** After a survey answer (kind 8): the survey screen goes, and the path it was asked for runs. */
class SurveySuspendLambda(
    private val viewModel: SupportState,
    private val purchase: PurchaseInfo?,
    private val context: Context,
    private val option: SurveyOption,
    private val path: PurchasePath,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // update applies the change atomically. A state that isn't Loaded is left as it is, and
        // the path still runs.
        viewModel.mutableState.update { state ->
            if (state is Loaded) Loaded.copyWithMask(state, null, null, null, state.navigation.popped(), null, false, false, 7807 or 256)
            else state
        }
        // Runs after the state change, so run reads the state without the survey screen.
        PathSuspendLambda.run(viewModel, context, path)
    }
}
