// Stand-in for androidx.webkit's WebViewCompat (an AAR, not served as a jar): keeps each WebView's document-start
// scripts with their allowed origins, for the pages loaded after they were added; the platform WebView runs them.
package androidx.webkit;

import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WebViewCompat {
    /** A script added at document start, with the origins it may run in. */
    public static final class DocumentStartScript {
        public final String script;
        public final Set<String> allowedOrigins;

        DocumentStartScript(String script, Set<String> allowedOrigins) {
            this.script = script;
            this.allowedOrigins = allowedOrigins;
        }
    }

    private static final Map<WebView, List<DocumentStartScript>> scripts = new WeakHashMap<>();

    private WebViewCompat() {}

    public static ScriptHandler addDocumentStartJavaScript(WebView webView, String script, Set<String> allowedOrigins) {
        DocumentStartScript entry = new DocumentStartScript(script, allowedOrigins);
        documentStartScripts(webView).add(entry);
        return () -> documentStartScripts(webView).remove(entry);
    }

    /**
     * The library's WebViewCompat has no such method: here it gives the WebView's live script
     * list, made empty on first use, which each handler removes its script from.
     */
    public static List<DocumentStartScript> documentStartScripts(WebView webView) {
        List<DocumentStartScript> list = scripts.get(webView);
        if (list == null) {
            list = new ArrayList<>();
            scripts.put(webView, list);
        }
        return list;
    }
}
