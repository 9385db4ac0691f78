/*
 * Reacts to each draw pass of the watched tree by posting a DrawPassRunnable in mode 0.
 * WebViewDrawHelper.completeDraw then runs with true from the WebView's message queue, not inside
 * the draw callback.
 */
package app.snapshot

import android.view.ViewTreeObserver
import android.webkit.WebView
import kotlin.jvm.internal.Ref

internal class CaptureDrawListener(
    private val view: WebView,
    private val doneFlag: Ref.BooleanRef,
    private val observer: ViewTreeObserver,
    private val listenerRef: Ref.ObjectRef<ViewTreeObserver.OnDrawListener>,
    private val callback: (Boolean) -> Unit,
    private val next: () -> Boolean,
) : ViewTreeObserver.OnDrawListener {
    override fun onDraw() {
        view.post(DrawPassRunnable(doneFlag, observer, listenerRef, callback, view, next, 0))
    }
}
