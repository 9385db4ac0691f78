// Stand-in for the paywall web library's WebView start-up state (renamed; not served): whether start-up runs.
package webviewstate

import java.util.concurrent.atomic.AtomicBoolean

object WebViewStartup {
    @JvmField val started = AtomicBoolean(false)
}
