/*
 * Waits until a WebView has drawn its current content and reports the result once through a
 * callback. draw asks for a visual state callback, and a 2-second timeout on the main handler
 * guarantees an answer. finishDraw is the single place that reports, guarded by a flag that is
 * true until the first report. completeDraw is the same kind of one-time report for an
 * OnDrawListener; there the flag is true once the report has been made.
 */
package app.snapshot

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import android.webkit.WebView
import kotlin.jvm.internal.Ref

object WebViewDrawHelper {
    fun completeDraw(
        doneFlag: Ref.BooleanRef,
        observer: ViewTreeObserver,
        listenerRef: Ref.ObjectRef<ViewTreeObserver.OnDrawListener>,
        callback: (Boolean) -> Unit,
        view: WebView,
        current: () -> Boolean,
        force: Boolean,
    ) {
        // Here the flag means already reported, so a second call returns without doing anything.
        if (doneFlag.element) return
        doneFlag.element = true
        if (observer.isAlive) {
            observer.removeOnDrawListener(listenerRef.element)
        }
        // Reports true only when forced and the view is still attached and current() holds.
        callback.invoke(force && view.isAttachedToWindow && current.invoke())
    }

    fun draw(webView: WebView, current: () -> Boolean, callback: (Boolean) -> Unit) {
        // Must run on the main thread, since the handler and the WebView calls below are tied to
        // it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Check failed.")
        }
        val handler = Handler(Looper.getMainLooper())
        // Stays true until the draw has been reported once.
        val doneFlag = Ref.BooleanRef()
        doneFlag.element = true
        val listenerRef = Ref.ObjectRef<Runnable>()
        listenerRef.element = Runnable {
            finishDraw(doneFlag, handler, listenerRef, webView, current, callback, false)
        }
        // A detached or hidden WebView, or a stale request, is reported as false without waiting.
        if (!webView.isAttachedToWindow || !webView.isShown || !current()) {
            finishDraw(doneFlag, handler, listenerRef, webView, current, callback, false)
            return
        }
        // The timeout reports false if no visual state callback arrives within 2 seconds.
        handler.postDelayed(listenerRef.element, 2_000)
        try {
            webView.postVisualStateCallback(
                0L,
                VisualStateCaptureCallback(
                    doneFlag,
                    handler,
                    listenerRef,
                    webView,
                    current,
                    callback,
                ),
            )
        } catch (exception: RuntimeException) {
            finishDraw(doneFlag, handler, listenerRef, webView, current, callback, false)
        }
    }

    fun finishDraw(
        doneFlag: Ref.BooleanRef,
        handler: Handler,
        listenerRef: Ref.ObjectRef<Runnable>,
        view: WebView,
        current: () -> Boolean,
        callback: (Boolean) -> Unit,
        force: Boolean,
    ) {
        // A false flag means the result was already reported; this keeps the callback to a single
        // call.
        if (!doneFlag.element) return
        doneFlag.element = false
        // Removes the timeout so it cannot report a second time.
        handler.removeCallbacks(listenerRef.element)
        // Attachment, visibility and current() are checked again, since they may have changed
        // while waiting.
        val ready = force && view.isAttachedToWindow && view.isShown && current()
        if (ready) {
            // A successful draw is followed by another invalidate.
            view.invalidate()
        }
        callback.invoke(ready)
    }
}
