/*
 * Shows a ready native ad projection, but only while three identities still match: the placement's
 * tracker, the tracker's ad and the tracker's view. Any other kind throws.
 */
package app.ui.subscription

import android.view.View
import app.nativeads.NativeAdManager
import app.nativeads.NativeAdState
import com.getcapacitor.JSObject
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Kind 5: the projection session is ready, so the native ad is shown over the WebView and the
 * page hears nativeAdProjectionShown. Does nothing once the placement holds another tracker or
 * the tracker's ad or view was replaced.
 */
class ProjectionTask(
    private val manager: NativeAdManager,
    private val key: String,
    private val tracker: NativeAdState,
    private val nativeAd: NativeAd,
    private val adView: NativeAdView,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                // Any mismatch returns before touching visibility or emitting anything.
                if (manager.adStates[key] !== tracker || tracker.nativeAd !== nativeAd || tracker.adView !== adView) return
                // The flag is set before the views change, so anything reading it sees the
                // projection as visible by the time the event goes out.
                tracker.projectionVisible = true
                tracker.clippingContainer.visibility = View.VISIBLE
                adView.visibility = View.VISIBLE
                manager.emit("nativeAdProjectionShown", JSObject().put("feedId", tracker.feedId))
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
