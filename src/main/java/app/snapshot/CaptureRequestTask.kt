/*
 * Encodes each region of the bitmap through PngSnapshotTask, then hands whatever parts it
 * collected back to the main handler inside a BitmapCopyTask. That task also gets everything it
 * needs to recheck the layout and finish the capture.
 */
package app.snapshot

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.Window
import org.json.JSONObject

/**
 * The worker's part of a capture: each region of the copied area becomes its own PNG, then
 * BitmapCopyTask commits the parts on the main thread if the layout is unchanged. A region that
 * fails to encode leaves the part count short, so the commit discards them all.
 */
internal class CaptureRequestTask(
    private val controller: ViewSnapshotter,
    private val regions: Map<String, Rect>,
    private val bitmap: Bitmap,
    private val clip: Rect,
    private val baseName: String,
    private val origin: List<Int>,
    private val check: () -> Boolean,
    private val view: View,
    private val width: Int,
    private val height: Int,
    private val anchorView: View,
    private val anchorWidth: Int,
    private val anchorHeight: Int,
    private val next: (JSONObject) -> Unit,
    private val views: Map<String, View>?,
    private val revision: Long,
    private val window: Window?,
    private val states: Map<String, ViewState>?,
    private val scale: Double,
    private val bounds: Map<String, RectF>,
) : Runnable {
    override fun run() {
        val parts = ArrayList<CapturePart>()
        // Any failure ends the loop at that point, whether from creating the cache folder or from
        // one region. Later regions are not encoded, and the parts gathered so far are still
        // passed on.
        runCatching {
            controller.cacheDir.mkdirs()
            // Each region gets its position in the map's iteration order as its index, passed
            // alongside its id.
            regions.entries.forEachIndexed { index, (id, rect) ->
                parts += PngSnapshotTask(bitmap, rect, clip, controller, baseName, index, id, origin).call()
            }
        }
        // This is posted whether or not encoding succeeded, so the main thread always gets to
        // decide. The regions are copied into a LinkedHashMap, which keeps their order.
        controller.mainHandler.post(
            BitmapCopyTask(
                check, view, width, height, controller, anchorView, origin, anchorWidth, anchorHeight, parts,
                LinkedHashMap(regions), bitmap, next, views, revision, window, states, scale, bounds,
            ),
        )
    }
}
