// Stand-in for androidx.webkit's WebViewFeature (an AAR, not served as a jar): the features this stand-in
// library itself provides.
package androidx.webkit;

public final class WebViewFeature {
    public static final String DOCUMENT_START_SCRIPT = "DOCUMENT_START_SCRIPT";

    private WebViewFeature() {}

    public static boolean isFeatureSupported(String feature) {
        // This answer is fixed here, while the library asks the installed WebView provider.
        return DOCUMENT_START_SCRIPT.equals(feature);
    }
}
