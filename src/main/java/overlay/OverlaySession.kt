/*
 * Holds the mutable state of one overlay session over a web view, plus the few steps that act on
 * it. Native views are hidden in two separate ways. CoverManager hides a list of views per element
 * id and remembers it. showCover hides views, adds them to hiddenViews and records the token, and
 * only restoreViews shows that set again. Every message to the page ends in dispatch, which turns
 * a JSON state into a call on the page's runtime; fail adds an error to the state first.
 */
package overlay

import android.graphics.RectF
import android.view.View
import android.view.Window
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
        /**
         * Maps each element id to the views hidden for it, in the order they were covered. An id's
         * presence here is what isCovering and cover check.
         */
        private val covering = LinkedHashMap<String, List<View>>()

        fun isCovering(id: String): Boolean = id in covering

        /** Hides [views] for element [id]; false when they are hidden already. */
        fun cover(id: String, owner: Any?, webView: WebView, views: List<View>): Boolean {
            // A second cover of the same id returns false and leaves both visibility and the
            // recorded list as they are.
            if (id in covering) return false
            // INVISIBLE keeps each view's layout space, unlike GONE, so nothing around it moves
            // while it is hidden.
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
    /**
     * This is read from the web view's resources on every access. Page bounds in density units
     * times this give pixels: 10 at density 2.5 is 25.
     */
    val density: Float get() = webView.resources.displayMetrics.density
    val nativeViews = LinkedHashMap<String, Map<String, View>>()
    val elementBounds = LinkedHashMap<String, Map<String, ElementBounds>>()

    /** The native views now shown, by view id. */
    fun visibleViews(): Map<String, View> =
        nativeViews.values.flatMap { it.entries }.filter { it.value.isShown }.associate { it.key to it.value }

    /** Whether the web view can draw now: attached and laid out. */
    fun canDraw(): Boolean = webView.isAttachedToWindow && webView.width > 0 && webView.height > 0

    /** An element's planned bounds: its view's and the page's. */
    class RectPlan(val viewBounds: RectF, val pageBounds: RectF)

    /** The prefix of the keys of this session's messages, and the page they came from. */
    var keyPrefix = ""
    var pageId: String? = null
    var revision = 0L
    var window: Window? = null
    val capture = CaptureController()
    var initiallyActive = true
    var coveredToken: String? = null
    var pinnedToken: String? = null
    val shownTokens = LinkedHashSet<String>()
    val viewPlans = LinkedHashMap<String, Map<String, View>>()
    val rectPlans = LinkedHashMap<String, Map<String, RectPlan>>()
    var destination: String? = null
    var destinationResolved = false
    var destinationOverride: String? = null
    var covering = false
    var detached = false
    var visible = true
    var interacting = false
    var gesture: JSONObject? = null
    var gestureScale = 1f
    var placementHandler: Any? = null
    val hiddenViews = LinkedHashSet<View>()

    /** Runs a step after the web view's next frame, or the failure if none comes. */
    var frameScheduler: (WebView, Any?, Any?) -> Any? = { view, onFrame, _ ->
        view.postOnAnimation { (onFrame as? () -> Any?)?.invoke() }
    }

    /** The native views of the session, by element id. */
    fun views(): Map<String, View> = nativeViews.values.fold(LinkedHashMap()) { all, views -> all.apply { putAll(views) } }

    fun isEnabled(): Boolean = !released && !paused

    /** Drops the steps that wait for a frame (a new revision makes them stale). */
    fun cancelPending() {
        // Nothing is removed here; revision only becomes different from any value read before this
        // call.
        revision += 1L
    }

    /** A view's bounds on screen. */
    fun boundsOf(view: View): RectF {
        // getLocationOnScreen fills in the top-left corner, and right and bottom add width and
        // height. A 200 by 50 view at (40, 100) gives (40, 100, 240, 150).
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return RectF(location[0].toFloat(), location[1].toFloat(), (location[0] + view.width).toFloat(), (location[1] + view.height).toFloat())
    }

    /** Shows the hidden native views again, then tells [onSuccess]. */
    fun restoreViews(onSuccess: () -> Any?, onFailure: (Any?) -> Any?) {
        // Only views that showCover put in hiddenViews come back. Views hidden by
        // CoverManager.cover are not in this set.
        for (view in hiddenViews) view.visibility = View.VISIBLE
        hiddenViews.clear()
        onSuccess()
    }

    /** Tells the page's runtime that the request of [key] failed. */
    fun fail(key: String, message: String, details: JSONObject) {
        // The error is put into the caller's own details object, which is then sent with key as
        // the token and no request id.
        dispatch(key, null, details.put("error", message))
    }

    companion object {
        /** Shows the cover of [token] over its views: they are hidden while the page's copy shows. */
        @JvmStatic
        fun showCover(session: OverlaySession, token: String, views: Map<String, View>): Boolean {
            for (view in views.values) {
                view.visibility = View.INVISIBLE
                session.hiddenViews.add(view)
            }
            // Only the latest token is kept, and the method always returns true.
            session.coveredToken = token
            return true
        }

        /** Applies a request's placement: the session keeps it as its touch settings. */
        @JvmStatic
        fun applyPlacement(session: OverlaySession, request: JSONObject, token: String, key: String): Boolean {
            // Without a placement object, the previous touch settings stay; true is returned
            // either way.
            request.optJSONObject("placement")?.let { session.touchConfig = it }
            return true
        }
    }

    /** Tells the page's runtime of a change of state. */
    fun dispatch(token: String?, requestId: String?, state: JSONObject) {
        if (token != null) state.put("token", token)
        if (requestId != null) state.put("requestId", requestId)
        // The JSON text is inlined as an object-literal argument. Optional chaining makes the call
        // do nothing when the runtime is not defined, and the result is not read.
        webView.evaluateJavascript("globalThis.WebViewNativeUIEngineRuntime?.receive(${state})", null)
    }
}
