package overlay

import android.graphics.RectF
import android.view.View
import android.webkit.WebView
import app.snapshot.CaptureMode
import org.json.JSONObject

/**
 * The state of one web-to-native overlay session of a web view: whether it is released, paused or ready, the renderer
 * it uses and the one the page asked for, how it captures, the container of its native views, the element it is about
 * to cover and whether it covers one, the page's touch settings, and the native views and the element bounds the page
 * reported, by element id.
 */
class OverlaySession(val webView: WebView, val owner: Any?) {
    /** An element's bounds as the page reported them, in density units. */
    class ElementBounds(val rect: RectF)

    /** Hides an element's native views while the page's own rendering of them shows. */
    class CoverManager {
        private val covering = LinkedHashMap<String, List<View>>()

        fun isCovering(id: String): Boolean = id in covering

        /** Hides [views] for element [id]; false when they are hidden already. */
        fun cover(id: String, owner: Any?, webView: WebView, views: List<View>): Boolean {
            if (id in covering) return false
            for (view in views) view.visibility = View.INVISIBLE
            covering[id] = views
            return true
        }
    }

    var released = false
    var paused = false
    var ready = false
    var renderer = "native"
    var requestedRenderer: String? = null
    var mode = CaptureMode.VIEW
    var container: View? = null
    var covered = false
    var coveredId: String? = null
    var pendingId: String? = null
    val elementIds = LinkedHashSet<String>()
    val coverManager = CoverManager()
    var touchConfig: JSONObject? = null
    val density: Float get() = webView.resources.displayMetrics.density
    val nativeViews = LinkedHashMap<String, Map<String, View>>()
    val elementBounds = LinkedHashMap<String, Map<String, ElementBounds>>()

    /** The native views now shown, by view id. */
    fun visibleViews(): Map<String, View> =
        nativeViews.values.flatMap { it.entries }.filter { it.value.isShown }.associate { it.key to it.value }

    /** Whether the web view can draw now: attached and laid out. */
    fun canDraw(): Boolean = webView.isAttachedToWindow && webView.width > 0 && webView.height > 0

    /** Tells the page's runtime of a change of state. */
    fun dispatch(token: String?, requestId: String?, state: JSONObject) {
        webView.evaluateJavascript("globalThis.WebViewNativeUIEngineRuntime?.receive(${state})", null)
    }
}
