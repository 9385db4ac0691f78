package app.callbacks2

import app.dispatch.LogLevel2

/**
 * Optional fields default to null, and preloadRequested defaults to false.
 */
data class Configured(
    val offeringId: String,
    val offerings: PaywallOfferings,
    val triggeringWorkflowStepId: String? = null,
    override val preloadRequested: Boolean = false,
    val preloadedOffering: LogLevel2? = null,
) : PreloadState
