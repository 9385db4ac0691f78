/*
 * Posted runnable that forwards the shared flag, observer, listener reference and callback to
 * WebViewDrawHelper.completeDraw. Mode 0 passes true and mode 1 passes false; any other mode does
 * nothing.
 */
package app.snapshot

import android.view.ViewTreeObserver
import android.webkit.WebView
import kotlin.jvm.internal.Ref

internal class DrawPassRunnable(
    private val doneFlag: Ref.BooleanRef,
    private val observer: ViewTreeObserver,
    private val listenerRef: Ref.ObjectRef<ViewTreeObserver.OnDrawListener>,
    private val callback: (Boolean) -> Unit,
    private val view: WebView,
    private val next: () -> Boolean,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> WebViewDrawHelper.completeDraw(doneFlag, observer, listenerRef, callback, view, next, true)
            1 -> WebViewDrawHelper.completeDraw(doneFlag, observer, listenerRef, callback, view, next, false)
        }
    }
}
