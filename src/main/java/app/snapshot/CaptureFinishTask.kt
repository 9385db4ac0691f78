/*
 * Runs when one pending capture step ends. If the request is finished, it first reports a
 * processing state, and then it counts the step off.
 */
package app.snapshot

import org.json.JSONObject
import kotlin.jvm.internal.Ref

internal class CaptureFinishTask(
    private val state: CaptureRequest,
    private val eventCallback: EventForwarder,
    private val pendingCount: Ref.IntRef,
    private val notifyOnDone: Boolean,
    private val doneCallback: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (state.finished) {
            eventCallback(
                JSONObject()
                    .put("active", true)
                    .put("captureID", state.tag)
                    .put("captureOwner", state.label)
                    .put("captureState", "processing")
            )
        }
        // pendingCount is shared between tasks, so only the call that brings it to zero calls
        // doneCallback, and only when notifyOnDone is set. With 3 pending, the third call fires
        // it.
        pendingCount.element--
        if (pendingCount.element == 0 && notifyOnDone) {
            doneCallback(true)
        }
    }
}
