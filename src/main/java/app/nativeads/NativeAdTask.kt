/*
 * Runs one native ad job, chosen by mode: removing an ad, drawing its view into a bitmap, or
 * waiting for the WebView's next drawn frame before a snapshot. Each path checks manager.policy
 * and the entry in manager.adStates, then reports through call. Capture is split: the view is
 * drawn here, and a RulesSerializer thread gets the bitmap, both timestamps and the CPU time.
 * manager.snapshotBusy keeps a second capture from starting while it is set, and this code clears
 * it only on failure.
 */
package app.nativeads

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.webkit.WebView
import com.getcapacitor.b0_2
import com.getcapacitor.community.admob.AdMob
import java.util.concurrent.atomic.AtomicBoolean
import app.runnable.CommandRunnable

class NativeAdTask(
    val manager: NativeAdManager,
    val feedId: String,
    val placementId: String,
    val adUnitId: String,
    val call: b0_2,
    val mode: Int
) : Runnable {

    override fun run() {
        // 1 destroys and 0 captures; every other value takes the WebView path.
        when (mode) {
            MODE_DESTROY -> {
                val policy     = manager.policy
                if (policy.allows(feedId, placementId)) {
                    val knownAdId = NativeAdManager.stateKey(feedId, adUnitId)
                    manager.destroyAd(knownAdId)
                    manager.removeState(knownAdId)
                }
                // call.k runs whether or not the policy allowed the removal.
                call.k()
            }

            MODE_SNAPSHOT_CAPTURE -> {
                val entries = manager.adStates
                val busy    = manager.snapshotBusy
                val entry   = entries[NativeAdManager.stateKey(feedId, placementId)]
                val policy  = manager.policy
                // A policy refusal and a missing entry get the same message.
                if (!policy.allows(feedId, adUnitId) || entry == null) {
                    call.i("Snapshots require an active ad", null, null, null)
                    return
                }
                if (!entry.opaqueBackground) {
                    call.i("Snapshot underlays require an opaque native ad background", null, null, null)
                    return
                }
                // Only a definite true rejects, so a null mediaContent lets the capture continue.
                if (entry.nativeAd.mediaContent?.hasVideoContent() == true) {
                    call.i("Video ads retain native tracking while scrolling", null, null, null)
                    return
                }
                val view = entry.adView
                val width  = view.width.toLong()
                val height = view.height.toLong()
                // The size is multiplied as Long. A 1080 by 1920 view gives 2,073,600 pixels,
                // which is over the 2,000,000 cap and is rejected. The cap keeps an ARGB_8888
                // bitmap at no more than about 8 MB.
                if (!view.isShown || view.isLayoutRequested || view.width <= 0 || view.height <= 0 || width * height > 2_000_000) {
                    call.i("Native ad is not ready for a bounded snapshot", null, null, null)
                    return
                }
                // Claims the shared busy flag. Every failure below must release it, or later
                // captures would keep failing here.
                if (!busy.compareAndSet(false, true)) {
                    call.i("Another native ad snapshot is being encoded", null, null, null)
                    return
                }
                // Wall time is taken before allocation and again after drawing, so the pair spans
                // both steps.
                val dimensions          = SystemClock.elapsedRealtimeNanos()
                val captureCpuBeginNanos         = Debug.threadCpuTimeNanos()
                val captureMsgQueueSize    = try {
                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                } catch (e: Exception) {
                    busy.set(false)
                    call.i("Could not allocate native ad snapshot", null, e, null)
                    return
                }
                try {
                    view.draw(Canvas(captureMsgQueueSize))
                    val dispatched = SystemClock.elapsedRealtimeNanos()
                    // Thread CPU time in milliseconds: 3,500,000 ns gives 3.5.
                    val captureCpuMs         = (Debug.threadCpuTimeNanos() - captureCpuBeginNanos) / 1_000_000.0
                    // The bitmap and the set busy flag pass to the new thread. They are released
                    // here only if something in this try throws an Exception.
                    Thread(
                        RulesSerializer(
                            captureMsgQueueSize, call, manager, dispatched, dimensions, captureCpuMs
                        )
                    ).start()
                } catch (e: Exception) {
                    captureMsgQueueSize.recycle()
                    busy.set(false)
                    call.i("Could not draw native ad snapshot", null, e, null)
                    return
                }
            }

            // Any other mode prepares a snapshot once the WebView has drawn its current state.
            else -> {
                val key     = NativeAdManager.stateKey(feedId, placementId)
                val entries = manager.adStates
                val state   = entries[key]
                val view    = AdMob.g(manager.bridge.root)
                // A root that is not a WebView becomes null and is rejected below.
                val webView = view as? WebView
                val policy  = manager.policy

                if (
                    !policy.allows(feedId, adUnitId) ||
                    state == null ||
                    webView == null ||
                    !webView.isAttachedToWindow ||
                    !webView.isShown
                ) {
                    call.i("Native ad snapshot WebView is no longer visible", null, null, null)
                    return
                }

                // finished is shared by the timeout, the callback and the catch below, and the
                // catch reports only if it is first to flip it.
                val finished = AtomicBoolean(false)
                val handler  = Handler(Looper.getMainLooper())
                val timeout  = CommandRunnable(2, finished, call)
                // The 2,000 ms timeout is posted before the callback is requested, so it is in
                // place even if that request throws or never answers.
                handler.postDelayed(timeout, 2_000)
                try {
                    // The request id is fixed at 0, and the key and state read above travel with
                    // the callback.
                    webView.postVisualStateCallback(
                        0,
                        VisualStateCallback(
                            finished, handler, timeout, manager, feedId, adUnitId, key, state,
                            webView, call
                        )
                    )
                } catch (e: Exception) {
                    if (finished.compareAndSet(false, true)) {
                        // Removing the timeout keeps it from running after this failure has been
                        // reported.
                        handler.removeCallbacks(timeout)
                        call.i("Could not prepare native ad snapshot", null, e, null)
                    }
                }
            }
        }
    }

    private companion object {
        const val MODE_DESTROY          = 1
        const val MODE_SNAPSHOT_CAPTURE = 0
    }
}
