/*
 * Forwards AdMob paid events for one native ad to the bridge as "nativeAdPaid" events. This
 * happens only while this listener's tracker is still the state stored for its placement.
 * `PaidEventPayload` builds the payload from the ad value, unit id, adapter class name and
 * response id, and then the feed, slot and session ids are added.
 */
package app.nativeads

import ads.admob.PaidEventPayload
import com.getcapacitor.JSObject
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdPaidListener(
    @JvmField val bridge: NativeAdManager,
    @JvmField val placementKey: String,
    @JvmField val tracker: NativeAdState,
    @JvmField val nativeAd: NativeAd,
    @JvmField val adUnitId: String,
    @JvmField val feedId: String,
    @JvmField val slotKey: String,
    @JvmField val sessionId: String
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        val bridge = this.bridge
        // The identity check drops events from an ad that a newer state for the same placement has
        // replaced.
        if (bridge.adStates.get(placementKey) !== tracker) {
            return
        }
        val responseInfo = nativeAd.responseInfo
        // Missing response info or fields become empty strings, so the payload always has both
        // keys.
        val mediationAdapterClassName = responseInfo?.mediationAdapterClassName ?: ""
        val responseId = responseInfo?.responseId ?: ""
        val payload: JSObject = PaidEventPayload(adValue, adUnitId, mediationAdapterClassName, responseId)
        payload.put("feedId", feedId)
        payload.put("slotKey", slotKey)
        payload.put("sessionId", sessionId)
        bridge.emit("nativeAdPaid", payload)
    }
}
