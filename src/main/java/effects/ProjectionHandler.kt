/*
 * Moves and sizes a native ad's clipping container to match a box that the page reports in CSS
 * pixels. The box is converted to device pixels with the WebView's density and shifted from the
 * WebView's window position into the coordinates of the container's parent. The placement is then
 * kept on the ad state.
 */
package effects

import android.widget.FrameLayout
import app.nativeads.NativeAdManager
import android.view.View
import app.nativeads.NativeAdState
import org.json.JSONObject

/**
 * Kind 5: applies a placement from the page to the projected native ad. The placement gives the
 * ad's box in CSS pixels relative to the WebView (x, y, width, height); the clipping container is
 * moved and sized over that box. A placement without a finite, non-negative box throws, and the
 * session reports the error to the page.
 */
class ProjectionHandler(
    private val manager: NativeAdManager,
    private val key: String,
    private val tracker: NativeAdState,
    val feedId: String,
    val sessionId: String,
    val slotKey: String,
    private val kind: Int,
) : (JSONObject) -> Unit {
    override fun invoke(placement: JSONObject) {
        // Only kind 5 is handled; any other kind throws before anything changes.
        if (kind != 5) throw IllegalArgumentException("Unknown kind $kind")
        // Identity check: when the manager now holds a different state for this key, the placement
        // belongs to a replaced ad and is ignored.
        if (manager.adStates[key] !== tracker) return
        // optDouble gives NaN for a missing or non-numeric field, which the finite check rejects;
        // a negative x or y still passes.
        val box = listOf("x", "y", "width", "height").map { placement.optDouble(it) }
        require(box.all { it.isFinite() } && box[2] >= 0 && box[3] >= 0) { "Native placement needs x, y, width and height" }
        val container = tracker.clippingContainer
        val webView = manager.webView
        val density = webView.resources.displayMetrics.density
        val webLocation = IntArray(2)
        val parentLocation = IntArray(2)
        webView.getLocationInWindow(webLocation)
        (container.parent as? View)?.getLocationInWindow(parentLocation)
        val params = FrameLayout.LayoutParams((box[2] * density).toInt(), (box[3] * density).toInt())
        params.leftMargin = (box[0] * density).toInt() + webLocation[0] - parentLocation[0]
        // For example, y 100 at density 2, with the WebView at window y 300 and the parent at 50,
        // gives a topMargin of 200 + 300 - 50 = 450; toInt drops fractions.
        params.topMargin = (box[1] * density).toInt() + webLocation[1] - parentLocation[1]
        container.layoutParams = params
        // Saved only after the layout change has been applied.
        tracker.deferredPlacement = placement
    }
}
