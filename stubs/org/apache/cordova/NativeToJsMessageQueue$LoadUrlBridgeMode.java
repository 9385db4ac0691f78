// Stand-in for Cordova's native-to-JS load-URL bridge mode (not served): the web view it loads javascript: URLs in.
package org.apache.cordova;

public class NativeToJsMessageQueue$LoadUrlBridgeMode {
    /** Cordova's web view: loads a URL, optionally clearing the history. */
    public static class WebViewLoader {
        public final android.webkit.WebView webView;

        public WebViewLoader(android.webkit.WebView webView) {
            this.webView = webView;
        }

        public void loadUrl(String url, boolean clearNavigationStack) {
            webView.loadUrl(url);
        }
    }

    public final WebViewLoader a;

    public NativeToJsMessageQueue$LoadUrlBridgeMode(android.webkit.WebView webView) {
        this.a = new WebViewLoader(webView);
    }
}
