// Stand-in for the mobile ads SDK's native ad loader (Google Mobile Ads, not served as a jar). There is no ad
// service: each load takes the next outcome a test's own call queued (an ad or a failure), on the main thread;
// with nothing queued the load fails with no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.AdLoaderAccess;
import com.google.android.gms.ads.nativead.NativeAd;
import java.util.ArrayDeque;
import java.util.Deque;

public class AdLoader {
    /**
     * The SDK keeps this code on AdRequest, not AdLoader.
     */
    public static final int ERROR_CODE_NO_FILL = 3;
    private static final Deque<Object> outcomes = new ArrayDeque<>();

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onLoaded;
    private final AdListener listener;

    AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        onLoaded = builder.onLoaded;
        listener = builder.listener;
    }

    public static synchronized void queueAd(NativeAd nativeAd) {
        outcomes.add(nativeAd);
    }

    public static synchronized void queueFailure(LoadAdError error) {
        outcomes.add(error);
    }

    public static synchronized void clearQueue() {
        outcomes.clear();
    }

    private static synchronized Object nextOutcome() {
        return outcomes.poll();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Takes no AdRequest, unlike the SDK's loadAd; each call uses the oldest queued outcome.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object outcome = nextOutcome();
            if (outcome instanceof NativeAd) {
                NativeAd nativeAd = (NativeAd) outcome;
                AdLoaderAccess.attach(nativeAd, listener);
                onLoaded.onNativeAdLoaded(nativeAd);
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(outcome instanceof LoadAdError
                        ? (LoadAdError) outcome
                        : new LoadAdError(ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onLoaded;
        private AdListener listener = new AdListener() {};

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
