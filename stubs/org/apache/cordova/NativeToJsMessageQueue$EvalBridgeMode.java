// Stand-in for Cordova's native-to-JS eval bridge mode (not served): the WebView engine scripts are evaluated in.
package org.apache.cordova;

public class NativeToJsMessageQueue$EvalBridgeMode {
    public final android.webkit.WebView a;

    public NativeToJsMessageQueue$EvalBridgeMode(android.webkit.WebView webView) {
        this.a = webView;
    }
}
