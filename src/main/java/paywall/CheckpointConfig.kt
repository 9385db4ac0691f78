package paywall

import app.dispatch.q_2
import app.dispatch.u1_2

/** How a checkpoint is presented: from which Activity, with which custom variables, on which host and options, to which listener. */
class CheckpointConfig(
    val activityProvider: u1_2,
    val customVariables: Map<*, *>,
    val host: CheckpointHost,
    val options: PresenterOptions,
    val listener: q_2,
)
