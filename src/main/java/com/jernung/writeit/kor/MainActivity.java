/*
 * Creates a WebView in code, makes it the whole content view and builds the plugin bridge around
 * it. Every plugin class is registered on that bridge during onCreate. onDestroy hands teardown to
 * the bridge before the activity's own. getBridge gives other code the same instance.
 */
package com.jernung.writeit.kor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import com.capacitorjs.plugins.filetransfer.FileTransferPlugin;
import com.getcapacitor.Bridge;
import com.revenuecat.purchases.capacitor.ui.RevenueCatUIPlugin;
import io.sysatix.capacitorjs.plugins.sqlite.SqlitePlugin;
import io.sysatix.capacitorjs.plugins.appreview.AppReviewPlugin;
import io.sysatix.capacitorjs.plugins.datetimepicker.DatetimePickerPlugin;
import io.sysatix.capacitorjs.plugins.firebase.authentication.FirebaseAuthenticationPlugin;
import com.getcapacitor.community.admob.AdMob;
import ee.forgr.audio.NativeAudio;

/** The program's start: hosts the WebView and the plugin bridge that the web layer calls. */
public class MainActivity extends Activity {

    private Bridge bridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // The bridge must exist before any registerPlugin call; the field stays null until
        // onCreate runs, so getBridge returns null before then.
        bridge = new Bridge(this, webView);
        bridge.registerPlugin(SqlitePlugin.class);
        bridge.registerPlugin(RevenueCatUIPlugin.class);
        bridge.registerPlugin(AppReviewPlugin.class);
        bridge.registerPlugin(DatetimePickerPlugin.class);
        bridge.registerPlugin(FirebaseAuthenticationPlugin.class);
        bridge.registerPlugin(FileTransferPlugin.class);
        bridge.registerPlugin(AdMob.class);
        bridge.registerPlugin(NativeAudio.class);
    }

    @Override
    protected void onDestroy() {
        // The bridge is torn down first, while the activity is still alive.
        bridge.onDestroy();
        super.onDestroy();
    }

    public Bridge getBridge() {
        return bridge;
    }
}
