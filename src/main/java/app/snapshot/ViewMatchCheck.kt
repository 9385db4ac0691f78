/*
 * Tells whether a capture pass may go on. isEligible must pass, and expectedId must still equal
 * the shared currentId, so starting a newer pass makes older checks return false.
 */
package app.snapshot

import kotlin.jvm.internal.Ref

internal class ViewMatchCheck(
    private val expectedId: Int,
    private val currentId: Ref.IntRef,
    private val controller: ViewSnapshotter,
    private val doneFlag: Ref.BooleanRef,
    private val state: CaptureRequest,
    private val timestamp: Long,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return ViewSnapshotter.isEligible(controller, doneFlag, state, timestamp) && expectedId == currentId.element
    }
}
