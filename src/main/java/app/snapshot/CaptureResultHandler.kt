package app.snapshot

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.view.PixelCopy
import android.view.View
import android.view.Window
import java.util.UUID
import org.json.JSONObject

/**
 * Takes a finished copy of the capture area. A failed or outdated copy answers empty. Otherwise
 * each region is cropped to its own PNG on the snapshotter's worker, and BitmapCopyTask commits the
 * parts on the main thread if the layout is unchanged.
 */
internal class CaptureResultHandler(
    private val isCurrent: () -> Boolean,
    private val bitmap: Bitmap,
    private val completion: (JSONObject) -> Unit,
    private val onCaptured: () -> Unit,
    private val snapshotter: ViewSnapshotter,
    private val regions: Map<String, Rect>,
    private val union: Rect,
    private val origin: List<Int>,
    private val decorView: View,
    private val rootWidth: Int,
    private val rootHeight: Int,
    private val view: View,
    private val viewWidth: Int,
    private val viewHeight: Int,
    private val views: Map<String, View>?,
    private val revision: Long,
    private val window: Window,
    private val states: Map<String, ViewState>?,
    private val scale: Double,
    private val bounds: Map<String, RectF>,
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result != PixelCopy.SUCCESS || !isCurrent()) {
            bitmap.recycle()
            completion(JSONObject())
            return
        }
        onCaptured()
        val baseName = UUID.randomUUID().toString()
        snapshotter.worker.execute {
            val parts = ArrayList<CapturePart>()
            // A region that fails to encode leaves the part count short, so the commit discards all.
            runCatching {
                snapshotter.cacheDir.mkdirs()
                regions.entries.forEachIndexed { index, (id, rect) ->
                    parts += PngSnapshotTask(bitmap, rect, union, snapshotter, baseName, index, id, origin).call()
                }
            }
            snapshotter.mainHandler.post(
                BitmapCopyTask(
                    isCurrent, decorView, rootWidth, rootHeight, snapshotter, view, origin, viewWidth, viewHeight,
                    parts, LinkedHashMap(regions), bitmap, completion, views, revision, window, states, scale, bounds,
                ),
            )
        }
    }
}
