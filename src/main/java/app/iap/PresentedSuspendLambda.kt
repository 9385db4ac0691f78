package app.iap

import app.callbacks2.ButtonState
import theme.ColorScheme

/** Opens the paywall for the given task when [data] is set. */
internal class PresentedSuspendLambda(
    private val data: Boolean,
    private val config: ButtonState,
    private val action: (Any?, Any?) -> Any?,
    private val handler: ColorScheme,
) : suspend (LongPressTask) -> Unit {

    override suspend fun invoke(task: LongPressTask) {
        // When data is false the task is ignored and the paywall never opens.
        if (data) {
            PaywallUtils.handleOpenPaywall(task, config, action, handler)
        }
    }
}
