// Stand-in for the paywall web library's warm-up step (renamed; not served): kind 1 starts the WebView warm-up,
// which no WebView provider can do here: the listener is told of the failure.
package app.dispatch

class ReportTask(@JvmField val tracker: Any?, @JvmField val listener: webview.WebViewStartupListener, @JvmField val context: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) listener.failure = dradenex.PaywallError("No WebView provider to start")
    }
}
