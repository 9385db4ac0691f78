// Stand-in for the mobile ads SDK's native ad (Google Mobile Ads, not served as a jar). An ad exists only when a
// test's own call makes one and hands it to AdLoader; the ad service's events (click, impression, close, paid)
// are raised by that test's calls, with the values it gives.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final ResponseInfo responseInfo;
    private final MediaContent mediaContent;
    private OnPaidEventListener paidListener;
    AdListener adListener;
    private boolean destroyed;

    /**
     * Public here; the SDK's NativeAd is abstract and made only by its loader.
     */
    public NativeAd(ResponseInfo responseInfo, MediaContent mediaContent) {
        this.responseInfo = responseInfo;
        this.mediaContent = mediaContent;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** The user clicked the ad: the ad service reports a click, then the opened overlay. */
    public void performClick() {
        if (adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }
    }

    public void recordImpression() {
        if (adListener != null) adListener.onAdImpression();
    }

    /** The overlay opened by a click was closed. */
    public void closeOverlay() {
        if (adListener != null) adListener.onAdClosed();
    }

    /** The ad service reports revenue: only the value the caller gives. */
    public void reportPaid(AdValue value) {
        if (paidListener != null) paidListener.onPaidEvent(value);
    }
}
