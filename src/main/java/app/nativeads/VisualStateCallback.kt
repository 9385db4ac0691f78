/*
 * Races the WebView's drawn callback against a timeout through the shared finished flag. Whichever
 * flips the flag first proceeds, and the other returns.
 */
package app.nativeads

import android.os.Handler
import android.webkit.WebView
import com.getcapacitor.b0_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs when the WebView has drawn its current state: unless the timeout answered first, it captures the
 * snapshot of the feed's ad.
 */
class VisualStateCallback(
    val finished: AtomicBoolean,
    val handler: Handler,
    val timeout: Runnable,
    val manager: NativeAdManager,
    val feedId: String,
    val adUnitId: String,
    val key: String,
    val state: NativeAdState,
    val webView: WebView,
    val call: b0_2,
) : WebView.VisualStateCallback() {
    override fun onComplete(requestId: Long) {
        if (!finished.compareAndSet(false, true)) {
            return
        }
        handler.removeCallbacks(timeout)
        // The key goes in as the task's placement argument.
        NativeAdTask(manager, feedId, key, adUnitId, call, 0).run()
    }
}
