/*
 * On each draw pass of the observed tree, posts a mode-0 PreDrawRunnable to the WebView, so
 * ViewSnapshotter.finishOverlayWait runs with true after the draw rather than inside it.
 */
package app.snapshot

import android.view.ViewTreeObserver
import android.webkit.WebView
import kotlin.jvm.internal.Ref

internal class WebViewDrawListener(
    val webView: WebView,
    val visibleFlagRef: Ref.BooleanRef,
    val observer: ViewTreeObserver,
    val sizeRef: Ref.ObjectRef<ViewTreeObserver.OnDrawListener?>,
    val helper: ViewSnapshotter,
    val state: ViewCopy,
    val key: String,
    val callback: ImageDrawCallback
) : ViewTreeObserver.OnDrawListener {
    /**
     * Posting moves the work out of the draw callback, where the view tree must not be changed.
     */
    override fun onDraw() {
        webView.post(
            PreDrawRunnable(
                visibleFlagRef,
                observer,
                sizeRef,
                helper,
                state,
                key,
                callback,
                0
            )
        )
    }
}
