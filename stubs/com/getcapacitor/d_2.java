// Stand-in for the WebView bridge (Capacitor's Bridge under its renamed name): not served as a jar.
package com.getcapacitor;

import android.app.Activity;
import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;

public class d_2 {

    /** The host Activity. */
    public final Activity b;
    /** The WebView that the web layer runs in. */
    public final WebView k;
    /** Calls kept open after their method returned, by call id. */
    public final Map<String, b0_2> w = new HashMap<>();

    public d_2(Activity activity, WebView webView) {
        this.b = activity;
        this.k = webView;
    }
}
