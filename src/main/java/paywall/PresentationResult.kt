package paywall

import app.dispatch.q_2

/**
 * The outcome of one presentation: the last status recorded for it (null when none), whether the
 * screen may be dismissed, what dismisses it, and the listener of the presentation.
 */
class PresentationResult(
    val status: zb.a_2?,
    val canDismiss: Boolean,
    val onDismiss: (() -> Unit)? = null,
    val listener: q_2? = null,
)
