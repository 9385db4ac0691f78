/*
 * Passes each task, together with the stored config, action and handler, to handleOpenPaywall, but
 * only when the data flag fixed at construction is true. When the flag is false, each call returns
 * without doing anything.
 */
package app.iap

import app.callbacks2.ButtonState
import tracking.AnalyticsTracker

/** Opens the paywall for the given task when [data] is set. */
internal class PresentedSuspendLambda(
    private val data: Boolean,
    private val config: ButtonState,
    private val action: (Any?, Any?) -> Any?,
    private val handler: AnalyticsTracker,
) : suspend (LongPressTask) -> Unit {

    override suspend fun invoke(task: LongPressTask) {
        if (data) {
            @Suppress("UNCHECKED_CAST")
            handleOpenPaywall(task, config, action as suspend (PaywallAction) -> Unit, handler)
        }
    }
}
