// Stand-in for Cordova's web view (not served, not rebuilt): the plugin manager its events go to, and its WebView.
package org.apache.cordova;

import android.webkit.WebView;
import org.json.JSONObject;

public class CordovaWebViewImpl {
    /** The plugin manager: k posts a message to the plugins. */
    public static class PluginManager {
        public final java.util.List<Object[]> messages = new java.util.ArrayList<>();

        public Object k(String id, Object data) {
            messages.add(new Object[] {id, data});
            return null;
        }
    }

    public final PluginManager a = new PluginManager();

    public PluginManager getPluginManager() {
        return a;
    }
    public final WebView webView;

    /**
     * Cordova's CordovaWebViewImpl is built on a CordovaWebViewEngine; this stub takes the WebView
     * itself.
     */
    public CordovaWebViewImpl(WebView webView) {
        this.webView = webView;
    }

    public void stopLoading() {
        webView.stopLoading();
    }
}
