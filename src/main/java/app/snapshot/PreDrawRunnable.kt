/*
 * Calls ViewSnapshotter.finishOverlayWait with the stored arguments when run, so the call can be
 * posted to a view's queue; the mode only chooses the final flag.
 */
package app.snapshot

import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

internal class PreDrawRunnable(
    val visibleFlagRef: Ref.BooleanRef,
    val observer: ViewTreeObserver,
    val sizeRef: Ref.ObjectRef<ViewTreeObserver.OnDrawListener?>,
    val helper: ViewSnapshotter,
    val state: ViewCopy,
    val key: String,
    val callback: ImageDrawCallback,
    val mode: Int
) : Runnable {
    override fun run() {
        // Mode 0, the one WebViewDrawListener posts after each draw, passes true; any other mode
        // passes false.
        when (mode) {
            0 -> {
                ViewSnapshotter.finishOverlayWait(
                    visibleFlagRef,
                    observer,
                    sizeRef,
                    helper,
                    state,
                    key,
                    callback,
                    true
                )
            }
            else -> {
                ViewSnapshotter.finishOverlayWait(
                    visibleFlagRef,
                    observer,
                    sizeRef,
                    helper,
                    state,
                    key,
                    callback,
                    false
                )
            }
        }
    }
}
