/*
 * Holds a chosen offering id, the offerings, an optional triggering workflow step and preload
 * details; isPreloadRequested reports preloadRequested.
 */
package app.callbacks2

import app.dispatch.LogLevel2
import app.model.Offerings

data class Configured(
    val offeringId: String,
    val offerings: Offerings,
    val triggeringWorkflowStepId: String? = null,
    val preloadRequested: Boolean = false,
    val preloadedOffering: LogLevel2? = null,
) : PreloadState {
    override fun isPreloadRequested() = preloadRequested
}
