// Stand-in for the mobile ads SDK's app-open ad (Google Mobile Ads, not served as a jar). An ad exists only when a
// test's own call makes one; its paid events carry only the value that call gives.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class AppOpenAd {

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}

        public void onAdFailedToLoad(LoadAdError error) {}
    }

    private final ResponseInfo responseInfo;
    private OnPaidEventListener paidListener;

    public AppOpenAd(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    /** The ad service reports revenue: only the value the caller gives. */
    public void reportPaid(AdValue value) {
        if (paidListener != null) paidListener.onPaidEvent(value);
    }
}
