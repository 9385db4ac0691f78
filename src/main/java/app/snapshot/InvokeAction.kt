package app.snapshot

import android.view.Window
import android.webkit.WebView
import app.coroutine.CustomerCenterActionLambda
import kotlin.jvm.internal.Ref
import app.dispatch2.ActionDispatcher

/**
 * Holds the arguments for one deferred call to startCapture.
 */
class InvokeAction(
    val countRef: Ref.IntRef,
    val owner: CaptureRequest,
    val backgroundView: WebView,
    val helper: ViewSnapshotter,
    val gestureFlagRef: Ref.BooleanRef,
    val startTime: Long,
    val action: ActionDispatcher,
    val window: Window,
    val scale: Double,
    val onDone: () -> Any?,
    val delay: Long,
    val params: CustomerCenterActionLambda,
    val sizeRef: Ref.ObjectRef<*>
) : () -> Any {
    /**
     * Always returns Unit; the result of startCapture is not passed on.
     */
    override fun invoke(): Any {
        ViewSnapshotter.startCapture(countRef, owner, backgroundView, helper, gestureFlagRef, startTime, action, window, scale, onDone, delay, params, sizeRef)
        return Unit
    }
}
