/*
 * Static wrappers around Android calls from newer platform releases: typed Bundle getters,
 * PackageManager flag objects, BoringLayout helpers and back-callback registration.
 */
package paywall.bridge;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.dispatch.Descriptor;
import app.entries.EntryParcelable;
import app.insets.BackPressCallback;

import java.io.Serializable;
import java.util.HashMap;

public abstract class AndroidCompat {
    /**
     * Flag value 0 asks for no extra PackageInfo data.
     */
    public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Object getParcelableProduct(Bundle bundle, String key) {
        // The typed lookup returns null when the key is absent, maps to null, or holds something
        // other than a Descriptor.
        return bundle.getParcelable(key, Descriptor.class);
    }

    public static PackageManager.ApplicationInfoFlags metaDataApplicationFlags() {
        // 128 is PackageManager.GET_META_DATA, so the ApplicationInfo includes its metaData
        // bundle.
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.PackageInfoFlags signingPackageInfoFlags() {
        // 134217728 is 0x08000000, PackageManager.GET_SIGNING_CERTIFICATES, which adds signing
        // info to the PackageInfo.
        return PackageManager.PackageInfoFlags.of(134217728L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // true turns on fallback line spacing, and null metrics makes isBoring allocate new
        // Metrics; the result is null when the text cannot use a BoringLayout.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int outerWidth, Layout.Alignment align, BoringLayout.Metrics metrics, boolean includePadding, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Spacing multiplier 1.0 and extra 0.0 leave line spacing unscaled; the final true enables
        // fallback line spacing.
        return new BoringLayout(text, paint, outerWidth, align, 1.0f, 0.0f, metrics, includePadding, ellipsize, ellipsizedWidth, true);
    }

    public static Serializable getSerializableHashMap(Bundle bundle, String key) {
        // Returns null unless the stored value is a HashMap.
        return bundle.getSerializable(key, HashMap.class);
    }

    public static Object getParcelableEntry(Bundle bundle, String key) {
        return bundle.getParcelable(key, EntryParcelable.class);
    }

    public static void registerPlatformBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Priority 0 is OnBackInvokedDispatcher.PRIORITY_DEFAULT.
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void registerBackCallbackWrapper(OnBackInvokedDispatcher dispatcher, BackPressCallback callback) {
        // Same default priority; BackPressCallback is registered directly as an
        // OnBackInvokedCallback.
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }
}
