/*
 * When the WebView reports its visual state request complete, calls WebViewDrawHelper.finishDraw
 * with true and the shared flag, handler, runnable reference and callback. requestId is not used.
 */
package app.snapshot

import android.os.Handler
import android.webkit.WebView
import kotlin.jvm.internal.Ref

internal class VisualStateCaptureCallback(
    private val doneFlag: Ref.BooleanRef,
    private val handler: Handler,
    private val listenerRef: Ref.ObjectRef<Runnable>,
    private val view: WebView,
    private val next: () -> Boolean,
    private val callback: (Boolean) -> Unit,
) : WebView.VisualStateCallback() {
    override fun onComplete(requestId: Long) {
        WebViewDrawHelper.finishDraw(doneFlag, handler, listenerRef, view, next, callback, true)
    }
}
