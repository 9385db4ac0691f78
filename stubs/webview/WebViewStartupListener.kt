// Stand-in for the paywall web library's WebView start-up listener (renamed; not served): told of a failed start.
package webview

/** The paywall web library's WebView pool (renamed): the URLs its views show, how many holds it has, its handler. */
class WebViewPool private constructor() {
    @JvmField val activeUrls = LinkedHashSet<String>()
    @JvmField var holdCount = 0
    @JvmField val handler = android.os.Handler(android.os.Looper.getMainLooper())

    companion object {
        @JvmField val INSTANCE = WebViewPool()
    }
}

/** A pool step (kind 0: the pool is released once nothing holds it; no views are kept here). */
class PoolTask(@JvmField val pool: WebViewPool, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0 && pool.holdCount == 0) pool.activeUrls.clear()
    }
}

/** A slot of the pool: the client to give the WebView it gets. */
class WebViewSlot {
    @JvmField var pendingClient: Any? = null
}

class WebViewStartupListener {
    @JvmField var failure: Any? = null
}
