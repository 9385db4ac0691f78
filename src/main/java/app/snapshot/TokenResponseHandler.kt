/*
 * Handles a JSON reply for one capture pass, either retrying later or completing the request.
 */
package app.snapshot

import androidx.fragment.app.l
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class TokenResponseHandler(
    private val mode: Int,
    private val counter: Ref.IntRef,
    private val state: CaptureRequest?,
    private val controller: ViewSnapshotter,
    private val doneFlag: Ref.BooleanRef,
    private val listenerRef: Ref.ObjectRef<Any?>,
    private val snapshot: (JSONObject) -> Unit,
) : (JSONObject) -> Unit {
    override fun invoke(payload: JSONObject) {
        // mode holds this pass's number, so replies from an older pass, whose number no longer
        // matches counter, are ignored.
        if (mode == counter.element) {
            // A reply without "token" is not final while the request exists, is not cancelled, is
            // not done and the controller is paused. In that case a task built from listenerRef is
            // posted 16 ms later instead of completing.
            if (!payload.has("token") && state != null && !state.cancelled && controller.paused && !doneFlag.element) {
                controller.mainHandler.postDelayed(l(listenerRef, 1), 16L)
            } else {
                ViewSnapshotter.completeRequest(doneFlag, state, controller, snapshot, payload)
            }
        }
    }
}
