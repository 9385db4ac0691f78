// Stand-in for the community AdMob plugin of the WebView bridge (not served as a jar). Only its native and app-open
// ad parts: native calls are handed to the app's NativeAdManager, app-open loads and shows to the app's one
// AppOpenHolder through its load and content callbacks; the ads come from the ad SDK stand-in.
package com.getcapacitor.community.admob;

import ads.admob.AdMobPluginError;
import ads.appopen.AppOpenContentCallback;
import app.badge.ComposeLambda2;
import app.lambda2.LambdaDispatcher;
import ads.appopen.AppOpenHolder;
import ads.appopen.AppOpenLoadCallback;
import android.os.SystemClock;
import app.nativeads.NativeAdManager;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;
import kotlin.Unit;
import org.json.JSONException;

@CapacitorPlugin(name = "AdMob")
public class AdMob extends Plugin {

    private NativeAdManager nativeAds;
    private final AppOpenHolder appOpen = new AppOpenHolder();

    @Override
    public void load() {
        nativeAds = new NativeAdManager(this);
    }

    @PluginMethod
    public void loadNativeAd(PluginCall call) {
        nativeAds.load(call, call.getData());
    }

    @PluginMethod
    public void showNativeAd(PluginCall call) {
        setVisible(call, true, "Native ad projection is unavailable");
    }

    @PluginMethod
    public void hideNativeAd(PluginCall call) {
        setVisible(call, false, "Native ad projection did not finish hiding");
    }

    @PluginMethod
    public void destroyNativeAd(PluginCall call) {
        nativeAds.destroy(call, call.getData());
    }

    @Override
    protected void handleOnDestroy() {
        nativeAds.destroyAll();
    }

    private void setVisible(PluginCall call, boolean visible, String failure) {
        JSObject data;
        try {
            data = JSObject.fromJSONObject(call.getData());
        } catch (JSONException e) {
            call.reject(e.getMessage());
            return;
        }
        data.put("visible", Boolean.valueOf(visible));
        nativeAds.show(data, done -> {
            if (done) {
                call.resolve();
            } else {
                call.reject(failure);
            }
            return Unit.INSTANCE;
        });
    }

    @PluginMethod
    public void snapshotNativeAd(PluginCall call) {
        nativeAds.snapshot(call, call.getData());
    }

    /** Loads the one app-open ad from data.adId, unless one is loading or showing; one within its lifetime is kept. */
    /** Sends an event to the web layer (b: notifyListeners, as the app's paid-event tracker calls it). */
    public void b(String eventName, JSObject data) {
        notifyListeners(eventName, data);
    }

    @PluginMethod
    public void loadAppOpenAd(PluginCall call) {
        String adUnitId = call.getData().getString("adId", "");
        if (adUnitId.isEmpty() || appOpen.getLoading() || appOpen.getShowing()) {
            call.reject(adUnitId.isEmpty() ? "adId is required" : "An app open ad is already loading or showing");
            return;
        }
        if (appOpen.getAd() != null && !appOpen.getLoadedAt().isExpired(SystemClock.elapsedRealtime())) {
            call.resolve();
            return;
        }
        appOpen.setLoading(true);
        AppOpenAd.load(getContext(), adUnitId, new AppOpenLoadCallback(appOpen, () -> {
            notifyListeners("appOpenAdLoaded", new JSObject());
            call.resolve();
            return Unit.INSTANCE;
        }, new ComposeLambda2(7, adUnitId, this), error -> fail(call, "appOpenAdFailedToLoad", error)));
    }

    /** Shows the loaded app-open ad; the call is answered when it is dismissed or fails to show. */
    @PluginMethod
    public void showAppOpenAd(PluginCall call) {
        AppOpenAd ad = appOpen.getAd();
        if (appOpen.getShowing()) {
            call.reject("An app open ad is already showing");
            return;
        }
        if (ad == null || appOpen.getLoadedAt().isExpired(SystemClock.elapsedRealtime())) {
            // an ad past its lifetime is let go, not shown
            appOpen.setAd(null);
            appOpen.setLoadedAt(null);
            call.reject("No app open ad is loaded");
            return;
        }
        appOpen.setShowing(true);
        ad.setFullScreenContentCallback(new AppOpenContentCallback(new LambdaDispatcher(this, 20), appOpen, () -> {
            notifyListeners("appOpenAdDismissed", new JSObject());
            call.resolve();
            return Unit.INSTANCE;
        }, error -> fail(call, "appOpenAdFailedToShow", error)));
        ad.show(getActivity());
    }

    /** The page hears {code, message} and the call is rejected with them. */
    private Unit fail(PluginCall call, String eventName, AdError error) {
        AdMobPluginError payload = new AdMobPluginError(error);
        try {
            notifyListeners(eventName, JSObject.fromJSONObject(payload));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        call.i(error.getMessage(), String.valueOf(error.getCode()), null, payload);
        return Unit.INSTANCE;
    }

    /** The WebView under root (root itself or its first WebView, depth first), or null when there is none. */
    public static android.view.View g(android.view.View root) {
        if (root instanceof android.webkit.WebView || !(root instanceof android.view.ViewGroup)) {
            return root instanceof android.webkit.WebView ? root : null;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View found = g(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The plugin's banner (banner ads are not handled here, so it never has a view). */
    public static final class Banner {
        public final String tag = "AdMob";
        private final AdMob plugin;

        Banner(AdMob plugin) {
            this.plugin = plugin;
        }

        /**
         * Always null here, where the community plugin shows banners in an ad view of its own.
         */
        public android.view.View adView() {
            return null;
        }

        public android.app.Activity activity() {
            return plugin.getActivity();
        }
    }

    /** The plugin's banner (t). */
    public static Banner t(AdMob plugin) {
        return new Banner(plugin);
    }

    /** A posted step of the plugin for a call (f): banners are not handled here, so the call is answered at once. */
    public static void f(AdMob plugin, com.getcapacitor.b0_2 call) {
        call.k();
    }
}
