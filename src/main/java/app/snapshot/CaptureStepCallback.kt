/*
 * Continues or ends a capture after an asynchronous step reports a Boolean. True passes all held
 * state to ViewSnapshotter.captureViews for the next pass. False sends an empty response through
 * respondEmpty, but only while the match check still holds.
 */
package app.snapshot

import android.view.View
import android.view.Window
import android.graphics.RectF
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class CaptureStepCallback(
    private val check: ViewMatchCheck,
    private val frameSource: () -> Map<String, RectF>,
    private val controller: ViewSnapshotter,
    private val window: Window,
    private val view: View,
    private val scale: Double,
    private val next: (() -> Map<String, View>)?,
    private val time: Long,
    private val doneFlag: Ref.BooleanRef,
    private val state: CaptureRequest,
    private val snapshot: (JSONObject) -> Unit,
    private val limit: Int,
    private val counter: Ref.IntRef,
    private val listenerRef: Ref.ObjectRef<Any?>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean) {
            ViewSnapshotter.captureViews(check, frameSource, controller, window, view, scale, next, time, doneFlag, state, snapshot, limit, counter, listenerRef)
        } else if (check.invoke() == true) {
            ViewSnapshotter.respondEmpty(doneFlag, state, controller, snapshot)
        }
    }
}
