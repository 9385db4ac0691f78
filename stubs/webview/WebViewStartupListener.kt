// Stand-in for the paywall web library's WebView start-up listener (renamed; not served): told of a failed start.
package webview

class WebViewStartupListener {
    @JvmField var failure: Any? = null
}
