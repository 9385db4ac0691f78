/*
 * Manages one plugin's native ads, one per feed. load registers a PendingLoad and starts the
 * request. onLoaded then checks whether that load is still the feed's newest. If it is, onLoaded
 * builds a hidden ad view on the content root, records the feed's allowed ids in policy and emits
 * nativeAdLoaded. show starts, reuses or hides the feed's projection session, while destroyAd,
 * removeState and destroyAll take the state down. destroy and snapshot pass their work to
 * NativeAdTask, and RulesSerializer clears snapshotBusy once a snapshot is encoded.
 */
package app.nativeads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.b0_2
import com.getcapacitor.v_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.snapshot.NativeTouchLayout
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The native ads of one plugin, keyed by feed: loads, their ad views laid over the WebView, the
 * projection sessions that keep them in place, and the events for the page.
 */
class NativeAdManager(private val plugin: Plugin) {
    /**
     * Holds the newest load per feed. onLoaded compares its load with this entry by identity, so
     * after a later load for the same feed, or after destroyAll, an earlier arrival is destroyed
     * unused.
     */
    val pendingLoads: MutableMap<String, PendingLoad> = LinkedHashMap()
    /**
     * Holds one state per feed. destroyAd leaves the entry in place, so it goes only through
     * removeState or when the next onLoaded for the feed overwrites it.
     */
    val adStates: MutableMap<String, NativeAdState> = LinkedHashMap()
    /**
     * Captured once at construction and held weakly. Once the activity is gone, load answers with
     * an error and onLoaded destroys the arriving ad.
     */
    val activitySource = WeakReference<Activity>(plugin.activity)
    /**
     * Read from the bridge on every access rather than stored.
     */
    val webView: WebView get() = plugin.bridge.webView

    fun emit(name: String, data: v_2) {
        // A JSObject goes out as it is; any other value is converted with fromJSONObject first.
        plugin.notifyListeners(name, data as? JSObject ?: JSObject.fromJSONObject(data))
    }

    /**
     * Loads a native ad for data.feedId from data.adId. A newer load for the same feed takes over:
     * the older one then neither settles its call nor forwards events. The call is resolved when
     * the ad arrives, or rejected by AdLoadListener when it fails.
     */
    fun load(call: b0_2, data: JSObject) {
        val feedId = data.getString("feedId", null)
        val adUnitId = data.getString("adId", null)
        val activity = activitySource.get()
        // Empty strings count as missing. This early return leaves pendingLoads untouched, so an
        // earlier load for the feed stays current.
        if (feedId.isNullOrEmpty() || adUnitId.isNullOrEmpty() || activity == null) {
            call.i("feedId and adId are required", null, null, null)
            return
        }
        // Placement falls back to the feed id and the format to medium. Any format string other
        // than small is later treated as not small.
        val placement = data.getString("placement", feedId)!!
        val adFormat = data.getString("adFormat", FORMAT_MEDIUM)!!
        val pending = PendingLoad(call, feedId)
        // Registered before the request, so this load supersedes any earlier one for the feed,
        // even if that one answers first.
        pendingLoads[feedId] = pending
        // Shared between onLoaded and AdLoadListener, so whichever of them flips it first settles
        // the call and the other leaves the call alone.
        val loaded = AtomicBoolean(false)
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { ad -> onLoaded(pending, ad, data, adUnitId, placement, adFormat, loaded) }
            .withAdListener(AdLoadListener(this, feedId, pending, placement, AD_TYPE, adFormat, loaded))
            .build()
            .loadAd()
    }

    private fun onLoaded(
        pending: PendingLoad,
        ad: NativeAd,
        data: JSObject,
        adUnitId: String,
        placement: String,
        adFormat: String,
        loaded: AtomicBoolean,
    ) {
        val feedId = pending.feedId
        val activity = activitySource.get()
        // Example: load A, then load B, for feed f. pendingLoads[f] is B, so when A's ad arrives
        // it is destroyed here and this path never settles A's call.
        if (pendingLoads[feedId] !== pending || activity == null) {
            ad.destroy()
            return
        }
        pendingLoads.remove(feedId)
        // Frees the feed's previous ad and projection before its state entry is overwritten below.
        destroyAd(feedId)
        // Records the ad unit and the placement as the only ids the policy allows for this feed;
        // any set recorded earlier for the feed is replaced.
        policy.record(feedId, adUnitId, placement)
        val adView = NativeAdView(activity).apply { setNativeAd(ad) }
        // Starts invisible and at zero size on the content root; nothing in this method sizes or
        // reveals it.
        val container = NativeTouchLayout(activity).apply {
            visibility = View.INVISIBLE
            addView(adView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        activity.findViewById<ViewGroup>(android.R.id.content)!!
            .addView(container, FrameLayout.LayoutParams(0, 0))
        val state = NativeAdState(
            feedId, adFormat == FORMAT_SMALL, pending.token, ad, adView, container,
            data.optBoolean("opaqueBackground", true),
        )
        adStates[feedId] = state
        ad.setOnPaidEventListener(
            NativeAdPaidListener(
                this, feedId, state, ad, adUnitId, feedId,
                data.getString("slotKey", "")!!, data.getString("sessionId", "")!!,
            ),
        )
        // The same event object goes to listeners and, at most once, to the call.
        val event = JSObject.fromJSONObject(payloadFor(placement, AD_TYPE, adFormat)).put("feedId", feedId)
        emit("nativeAdLoaded", event)
        // Listeners get the event even if AdLoadListener already flipped the shared flag and
        // settled the call.
        if (loaded.compareAndSet(false, true)) {
            pending.call.l(event)
        }
    }

    /**
     * Shows (data.visible true, the default) or hides the projection of data.feedId's ad over the
     * WebView; done gets whether that finished. Showing starts the projection session when there
     * is none or it was hidden; hiding waits for the page to confirm.
     */
    fun show(data: JSObject, done: (Boolean) -> Unit) {
        // A missing feedId looks up the empty key.
        val state = adStates[data.getString("feedId", "")]
        if (state == null) {
            done(false)
            return
        }
        if (!data.optBoolean("visible", true)) {
            val session = state.projection
            if (session == null) {
                done(false)
                return
            }
            // The visibility flag, the event and done all wait for the session's reply, and done
            // receives its confirmation flag.
            session.hide { confirmed ->
                state.projectionVisible = false
                emit("nativeAdProjectionHidden", JSObject().put("feedId", state.feedId))
                done(confirmed)
            }
            return
        }
        // A hidden session stays suspended for good, so showing again starts a new one.
        if (state.projection?.suspended == true) state.projection!!.close()
        // A new session is built only when there is none or the existing one is closed; an open
        // session that is not suspended is reused as it is.
        if (state.projection == null || state.projection!!.closed) {
            NativeAdProjectionRunnable(
                this, state.feedId, state, webView, state.feedId,
                data.getString("sessionId", "")!!, data.getString("slotKey", "")!!, data,
                data.getString("selector", DEFAULT_SELECTOR)!!, state.nativeAd, state.adView,
            ).run()
        }
        // A placement given with the call lays the projection out at once; the page's later
        // placements apply under the token of a capture (NativeUISession.updatePlacement).
        data.optJSONObject("placement")?.let { state.projection?.placementListener?.invoke(it) }
        // Set even when no session exists; done then reports false.
        state.projectionVisible = true
        done(state.projection != null)
    }

    /** Ends a feed's ad: its projection session, its view over the WebView and the ad itself. */
    fun destroyAd(key: String) {
        // An unknown key does nothing.
        val state = adStates[key] ?: return
        state.projection?.close()
        // Clearing the reference makes the next show build a new session.
        state.projection = null
        (state.clippingContainer.parent as? ViewGroup)?.removeView(state.clippingContainer)
        state.adView.destroy()
        state.nativeAd.destroy()
    }

    fun removeState(key: String) {
        adStates.remove(key)
        policy.forget(key)
    }

    fun destroyAll() {
        // Clearing pending loads first means every ad still in flight fails the identity check in
        // onLoaded and is destroyed on arrival.
        pendingLoads.clear()
        // The keys are copied because removeState changes adStates during the loop.
        for (key in adStates.keys.toList()) {
            destroyAd(key)
            removeState(key)
        }
    }

    /**
     * Filled by onLoaded and emptied feed by feed through removeState.
     */
    val policy = NativeAdPolicy()
    /**
     * RulesSerializer sets this back to false after every encoding attempt, successful or not.
     */
    val snapshotBusy = AtomicBoolean(false)
    val bridge get() = plugin.bridge

    /** Destroys data.feedId's ad if data.placement (the feed id when absent) is the one it was loaded for. */
    fun destroy(call: b0_2, data: JSObject) {
        val feedId = data.getString("feedId", "")!!
        // Placement defaults to the feed id and the ad unit to an empty string. The task kind is 1
        // here, 2 in snapshot and 0 in VisualStateCallback.
        NativeAdTask(this, feedId, data.getString("placement", feedId)!!, data.getString("adId", "")!!, call, 1).run()
    }

    /** Answers with a PNG of data.feedId's ad once the WebView has drawn (data.adId names its ad unit). */
    fun snapshot(call: b0_2, data: JSObject) {
        val feedId = data.getString("feedId", "")!!
        NativeAdTask(this, feedId, data.getString("placement", feedId)!!, data.getString("adId", "")!!, call, 2).run()
    }

    companion object {
        /** Ads are kept one per feed, whichever ad unit or placement names them. */
        @JvmStatic
        fun stateKey(feedId: String, id: String): String = feedId

        const val AD_TYPE = "native"
        const val FORMAT_SMALL = "small"
        const val FORMAT_MEDIUM = "medium"
        const val DEFAULT_SELECTOR = "[data-native-ad]"

        /** The fields every event of one load carries. */
        @JvmStatic
        fun payloadFor(placement: String, adType: String, adFormat: String): v_2 =
            v_2().j("placement", placement).j("adType", adType).j("adFormat", adFormat)
    }
}
