/*
 * Sets up a native UI session that projects the native ad view over the web view. It wires event
 * names, identifying params and four task callbacks into one session. The session, or null if
 * setup fails, is stored on the tracker as its projection. Native tracking itself continues either
 * way.
 */
package app.nativeads

import android.app.Activity
import android.util.Log
import android.webkit.WebView
import app.snapshot.NativeUISession
import app.snapshot.Projection
import app.snapshot.ReceiveListeners
import app.ui.subscription.DispatchTask
import app.ui.subscription.ProjectionTask
import com.getcapacitor.JSObject
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import effects.ProjectionHandler

class NativeAdProjectionRunnable(
    @JvmField val bridge: NativeAdManager,
    @JvmField val placementKey: String,
    @JvmField val tracker: NativeAdState,
    @JvmField val webView: WebView,
    @JvmField val feedId: String,
    @JvmField val sessionId: String,
    @JvmField val slotKey: String,
    @JvmField val loadInfo: JSObject,
    @JvmField val sourceId: String,
    @JvmField val nativeAd: NativeAd,
    @JvmField val nativeAdView: NativeAdView
) : Runnable {
    override fun run() {
        // Skip when the placement has been taken over by another ad in the meantime.
        if (bridge.adStates.get(placementKey) !== tracker) {
            return
        }
        // Any exception thrown while building the session is caught here, including the cast of
        // the activity source to an Activity.
        val result = runCatching {
            val window = (bridge.activitySource.get() as Activity).window
            val updatedEvents = listOf("nativeAdProjectionUpdated")
            val shownEvents = listOf("nativeAdProjectionShown")
            val hiddenEvents = listOf("nativeAdProjectionHidden")
            // The shown and hidden event names go into the projection, while the updated event
            // name goes with it into the listeners.
            val projection = Projection(shownEvents, hiddenEvents)
            // `optString` gives an empty string when the load info has no load id, so the params
            // always carry all four ids.
            val params = mapOf<Any, Any>(
                Pair("feedId", feedId),
                Pair("sessionId", sessionId),
                Pair("slotKey", slotKey),
                Pair("loadId", loadInfo.optString("loadId"))
            )
            val scrollSession = ReceiveListeners(updatedEvents, projection, params)
            NativeUISession(
                window,
                webView,
                sourceId,
                scrollSession,
                ProjectionTask(bridge, placementKey, tracker, nativeAd, nativeAdView, 5),
                DispatchTask(tracker, bridge, placementKey, feedId, 9),
                ProjectionHandler(bridge, placementKey, tracker, feedId, sessionId, slotKey, 5),
                DispatchTask(bridge, placementKey, tracker, nativeAdView, 10)
            )
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.w("AdMob", "Native ad projection unavailable; retaining native tracking", error)
        }
        // On failure this stores null, which replaces any projection the tracker held before.
        tracker.projection = result.getOrNull()
    }
}
