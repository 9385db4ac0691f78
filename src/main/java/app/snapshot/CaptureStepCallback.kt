package app.snapshot

import android.view.View
import android.view.Window
import app.coroutine.CustomerCenterActionLambda
import app.dispatch2.ActionDispatcher
import kotlin.jvm.internal.Ref
import vo.AlphaValue
import vo.Consumer

internal class CaptureStepCallback(
    private val check: ViewMatchCheck,
    private val frameSource: ActionDispatcher,
    private val controller: ViewSnapshotter,
    private val window: Window?,
    private val view: View,
    private val scale: Double,
    private val next: AlphaValue,
    private val time: Long,
    private val doneFlag: Ref.BooleanRef,
    private val state: CaptureRequest,
    private val snapshot: CustomerCenterActionLambda,
    private val limit: Int,
    private val counter: Ref.IntRef,
    private val listenerRef: Ref.ObjectRef<Any>,
) : Consumer {
    override fun invoke(p1: Any?) {
        // A true result goes on to capture the views.
        if (p1 as Boolean) {
            ViewSnapshotter.captureViews(check, frameSource, controller, window, view, scale, next, time, doneFlag, state, snapshot, limit, counter, listenerRef)
        } else if (check.invoke() == true) {
            ViewSnapshotter.respondEmpty(doneFlag, state, controller, snapshot)
        }
    }
}
