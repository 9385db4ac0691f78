// Stand-in for the community AdMob plugin of the WebView bridge (not served as a jar). Only its native ad part:
// each call is handed to the app's NativeAdManager; the ads come from the ad SDK stand-in.
package com.getcapacitor.community.admob;

import app.nativeads.NativeAdManager;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import kotlin.Unit;
import org.json.JSONException;

@CapacitorPlugin(name = "AdMob")
public class AdMob extends Plugin {

    private NativeAdManager nativeAds;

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
}
