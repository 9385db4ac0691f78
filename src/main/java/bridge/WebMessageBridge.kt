/*
 * Registers one JavaScript interface per WebView, with an empty session map in
 * NativeUISession.registry, and moves every posted message to the main thread. There the page's
 * current origin is checked against the allowed set before the JSON is parsed and dispatched by
 * type to the named session. receive returns whether a live session took the message.
 */
package bridge

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.snapshot.NativeUISession
import org.json.JSONObject

/**
 * Carries the page runtime's messages to the native UI sessions of a WebView. The runtime posts
 * JSON through the `NativeUIEngineBridge` object; each message names its session by `id` and says
 * what happened by `type`: "ready", "placement" (with `placement`, `token` and `requestId`),
 * "capture" (with `requestId`) or "refresh". Messages from a page outside the allowed origins are dropped.
 */
object WebMessageBridge {
    const val NAME = "NativeUIEngineBridge"

    @JvmStatic
    fun register(webView: WebView, origins: Set<String>) {
        // The registry entry doubles as the registration marker: a second register for the same
        // WebView returns early, keeping the interface and origin set from the first call.
        if (NativeUISession.registry[webView] != null) return
        NativeUISession.registry[webView] = LinkedHashMap()
        val main = Handler(Looper.getMainLooper())
        webView.addJavascriptInterface(
            object {
                @JavascriptInterface
                fun postMessage(message: String) {
                    // JavaScript interface calls arrive off the main thread; posting moves the URL
                    // read, the parsing and the session calls onto the main looper.
                    main.post {
                        // The origin comes from the page loaded when the message is handled; a
                        // null URL, or one with no scheme or host, drops the message.
                        val origin = webView.url?.let(::originOf)
                        if (origin != null && origin in origins) receive(webView, JSONObject(message))
                    }
                }
            },
            NAME,
        )
    }

    /** Hands one message to the live session it names; false when there is none. */
    @JvmStatic
    fun receive(webView: WebView, message: JSONObject): Boolean {
        // A missing id is looked up as the empty string; an unknown id, or an entry whose get()
        // returns null, gives no session.
        val session = NativeUISession.registry[webView]?.get(message.optString("id"))?.get()
        if (session == null || session.closed) return false
        when (message.optString("type")) {
            "ready" -> session.onReady()
            "placement" -> return session.updatePlacement(
                message,
                message.optString("token").ifEmpty { null },
                message.optString("requestId").ifEmpty { null },
            )
            "capture" -> session.requestCapture(message.optString("requestId").ifEmpty { null })
            "refresh" -> session.refresh()
            else -> return false
        }
        return true
    }

    private fun originOf(url: String): String? {
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return null
        val host = uri.host ?: return null
        return if (uri.port == -1) "$scheme://$host" else "$scheme://$host:${uri.port}"
    }
}
