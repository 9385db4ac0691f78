// Stand-in for a renamed view host (not served): the sparse values it was given.
package views

/** The paywall web library's WebView helper (renamed): a client given to a WebView. */
object WebViewUtils {
    @JvmStatic
    fun attach(view: android.webkit.WebView, client: Any?) {
        if (client is android.webkit.WebViewClient) view.webViewClient = client
    }
}

class ViewHost {
    @JvmField var values: android.util.LongSparseArray<*>? = null
}
