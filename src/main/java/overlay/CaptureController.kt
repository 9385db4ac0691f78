/*
 * Tracks one overlay session's capture state in plain fields and collections with no
 * synchronization; checkMainThread lets callers assert that they run on the main thread. Covers
 * are kept per token: cover registers a token with no views, attachViews fills them in, and
 * release drops them. changeOwner bumps captureSequence, and reset and cancelPreparation clear the
 * prepared captures.
 */
package overlay

import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.view.Window
import android.webkit.WebView
import org.json.JSONObject

/**
 * The captures of an overlay session: whether it is active and its generation, the owner of the capture, the captures
 * prepared by owner, the tokens whose capture failed, the paint waiting for a frame, and the covers shown by token.
 */
class CaptureController {
    /** A paint of a token that waits until its capture is ready. */
    class PendingPaint(val token: String, var ready: Boolean)

    /**
     * Starts active; refresh reports this flag to the state listener.
     */
    var active = true
    var generation = 0L
    var owner: String? = null
    var window: Window? = null
    var captureSequence = 0L
    var disabled = false
    var preparing = false
    var stateListener: ((Any?) -> Any?)? = null
    var pendingPaint: PendingPaint? = null
    /**
     * Linked hash collections iterate in insertion order.
     */
    val failedTokens = LinkedHashSet<String>()
    val prepared = LinkedHashMap<String, PreparedCapture>()
    private val covers = LinkedHashMap<String, List<View>>()
    private val restored = LinkedHashSet<String>()

    /**
     * Clears covers, prepared captures, failed tokens and the pending paint, but leaves owner,
     * generation, captureSequence, active and the restored tokens as they are.
     */
    fun reset() {
        covers.clear()
        prepared.clear()
        failedTokens.clear()
        pendingPaint = null
        preparing = false
    }

    /** Hands the capture to [owner]; pending captures are dropped unless [retainPending]. */
    fun changeOwner(owner: String?, retainPending: Boolean) {
        this.owner = owner
        // Bumped on every call, even when the owner is unchanged; two calls take it from 0 to 2.
        captureSequence += 1L
        // With retainPending, captures prepared under the previous owner stay in the map.
        if (!retainPending) prepared.clear()
    }

    /** Tells the listener of the state now. */
    fun refresh() {
        // Sends only the active flag; with no listener set, nothing happens.
        stateListener?.invoke(JSONObject().put("active", active))
    }

    fun markRestored(token: String, shown: Boolean) {
        restored.add(token)
    }

    /**
     * Unlike reset, leaves covers, failed tokens and the pending paint in place.
     */
    fun cancelPreparation() {
        preparing = false
        prepared.clear()
    }

    /** The page rectangles of a request's parts, by element id; none when a part is malformed. */
    fun parseParts(request: JSONObject, webView: WebView): Map<String, RectF>? {
        // A missing or non-array parts key gives null, as does any entry that is not an object.
        val parts = request.optJSONArray("parts") ?: return null
        val rects = LinkedHashMap<String, RectF>()
        for (index in 0 until parts.length()) {
            val part = parts.optJSONObject(index) ?: return null
            // optDouble reads a missing coordinate as NaN, so it does not stop the parse.
            val x = part.optDouble("x").toFloat()
            val y = part.optDouble("y").toFloat()
            // Each rectangle runs from (x, y) to (x + width, y + height), so x 10, y 20, width 30
            // and height 40 give (10, 20, 40, 60). A part without an id is keyed by the empty
            // string, and a repeated id keeps only the last part.
            rects[part.optString("id")] = RectF(x, y, x + part.optDouble("width").toFloat(), y + part.optDouble("height").toFloat())
        }
        return rects
    }

    /** Shows the cover of [token]; false when it is shown already. */
    fun cover(token: String, window: Window?, webView: WebView, parts: Map<String, RectF>?, fresh: Boolean): Boolean {
        // For a token that is already covered, this returns true unless fresh is set.
        if (token in covers) return !fresh
        // The token is registered with no views, so isCovered is true before attachViews supplies
        // them.
        covers[token] = emptyList()
        return true
    }

    fun attachViews(token: String, views: List<View>) {
        // Replaces the token's views whether or not cover registered it first.
        covers[token] = views
    }

    fun isCovered(token: String): Boolean = token in covers

    fun release(token: String) {
        covers.remove(token)
    }

    companion object {
        /**
         * Throws IllegalStateException when the current thread's looper is not the main looper,
         * including on threads with no looper.
         */
        @JvmStatic
        fun checkMainThread() = check(Looper.myLooper() == Looper.getMainLooper()) { "Not on the main thread" }
    }
}
