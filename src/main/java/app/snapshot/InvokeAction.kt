package app.snapshot

import android.view.Window
import android.webkit.WebView
import android.graphics.RectF
import android.view.View
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * Holds the arguments for one deferred call to scheduleCapture.
 */
internal class InvokeAction(
    val countRef: Ref.IntRef,
    val owner: CaptureRequest,
    val backgroundView: WebView,
    val helper: ViewSnapshotter,
    val gestureFlagRef: Ref.BooleanRef,
    val startTime: Long,
    val action: () -> Map<String, RectF>,
    val window: Window,
    val scale: Double,
    val onDone: (() -> Map<String, View>)?,
    val delay: Long,
    val params: (JSONObject) -> Unit,
    val sizeRef: Ref.ObjectRef<Any?>
) : () -> Any {
    /**
     * Always returns Unit; the result of scheduleCapture is not passed on.
     */
    override fun invoke(): Any {
        ViewSnapshotter.scheduleCapture(countRef, owner, backgroundView, helper, gestureFlagRef, startTime, action, window, scale, onDone, delay, params, sizeRef)
        return Unit
    }
}
