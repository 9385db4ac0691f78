/*
 * Checks canDismiss before running onDismiss.
 */
package dismissal

import paywall.PresentationResult

/** Dismisses the screen of a finished presentation when its result allows it; returns whether it did. */
class DismissHandler(val kind: Int) : (PresentationResult) -> Boolean {
    override fun invoke(result: PresentationResult): Boolean {
        if (!result.canDismiss) return false
        // A null onDismiss still counts as dismissed, so the handler returns true.
        result.onDismiss?.invoke()
        return true
    }
}
