/*
 * Holds what is kept for one displayed native ad: the load token, the ad, its view and container,
 * and mutable projection and placement fields.
 */
package app.nativeads

import com.getcapacitor.v_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.json.JSONObject
import app.snapshot.NativeTouchLayout
import app.snapshot.NativeUISession

data class NativeAdState(
    val feedId: String,
    val isSmall: Boolean,
    val loadToken: Any,
    val nativeAd: NativeAd,
    val adView: NativeAdView,
    val clippingContainer: NativeTouchLayout,
    val opaqueBackground: Boolean,
    var generation: Int = -1,
    var projection: NativeUISession? = null,
    var projectionIdentity: v_2? = null,
    var projectionVisible: Boolean = true,
    var deferredPlacement: JSONObject? = null
) {
    /**
     * Declared in the body, so the data class equals, hashCode and copy ignore it.
     */
    var timestamp= -1L
}
