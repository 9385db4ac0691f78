// Stand-in for the mobile ads SDK's app-open ad (Google Mobile Ads, not served as a jar). There is no ad service: a
// load takes the next outcome a test's own call queued (an ad or a failure), on the main thread, and fails with no
// fill when none is queued; its paid events and its dismissal carry only what a test's call gives.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import java.util.ArrayDeque;
import java.util.Deque;

public class AppOpenAd {

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}

        public void onAdFailedToLoad(LoadAdError error) {}
    }

    private static final Deque<Object> outcomes = new ArrayDeque<>();

    private final ResponseInfo responseInfo;
    private OnPaidEventListener paidListener;
    private FullScreenContentCallback contentCallback;
    private boolean shown;

    /** Queues the outcome of the next load: an AppOpenAd or a LoadAdError. */
    public static synchronized void queue(Object outcome) {
        outcomes.add(outcome);
    }

    private static synchronized Object nextOutcome() {
        return outcomes.poll();
    }

    /**
     * Takes no AdRequest, unlike the SDK's load; each call uses the oldest queued outcome, and
     * anything but an ad or a LoadAdError fails with error 3.
     */
    public static void load(Context context, String adUnitId, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object outcome = nextOutcome();
            if (outcome instanceof AppOpenAd) {
                callback.onAdLoaded((AppOpenAd) outcome);
            } else {
                callback.onAdFailedToLoad(outcome instanceof LoadAdError
                        ? (LoadAdError) outcome
                        : new LoadAdError(AdLoader.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public AppOpenAd(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    /** Shows the ad over the activity; an ad is shown once. */
    public void show(Activity activity) {
        if (shown) {
            contentCallback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        // Only calls onAdShowedFullScreenContent; nothing is drawn, and dismissal waits for
        // dismiss().
        contentCallback.onAdShowedFullScreenContent();
    }

    /** The user closes the shown ad. */
    public void dismiss() {
        contentCallback.onAdDismissedFullScreenContent();
    }

    /** The ad service reports revenue: only the value the caller gives. */
    public void reportPaid(AdValue value) {
        if (paidListener != null) paidListener.onPaidEvent(value);
    }
}
