/*
 * Receives the status of a bitmap capture and either abandons it or hands it on for processing. On
 * a nonzero status or a failed check, the bitmap is recycled and next gets an empty JSON object.
 * Otherwise frameSource runs first, and then a CaptureRequestTask carrying the bitmap, all the
 * capture context and a fresh random ID is queued on the snapshotter's worker.
 */
package app.snapshot

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.view.Window
import android.graphics.RectF
import java.util.UUID
import org.json.JSONObject

internal class BitmapCaptureCallback(
    private val check: () -> Boolean,
    private val bitmap: Bitmap,
    private val next: (JSONObject) -> Unit,
    private val frameSource: () -> Unit,
    private val controller: ViewSnapshotter,
    private val parts: Map<String, Rect>,
    private val clip: Rect,
    private val candidates: List<Int>,
    private val view: View,
    private val width: Int,
    private val height: Int,
    private val anchorView: View,
    private val offsetX: Int,
    private val offsetY: Int,
    private val matches: Map<String, View>?,
    private val timestamp: Long,
    private val window: Window?,
    private val infos: Map<String, ViewState>?,
    private val scale: Double,
    private val extras: Map<String, RectF>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // p1 must be an Int; any other type throws ClassCastException here.
        val status = p1 as Int
        // check is run again here, so a capture that became stale while the bitmap was filled is
        // dropped. For example, status 0 with check returning false still recycles the bitmap and
        // replies empty.
        if (status != 0 || check.invoke() != true) {
            bitmap.recycle()
            return next.invoke(JSONObject())
        }
        frameSource.invoke()
        controller.worker.execute(
            CaptureRequestTask(
                controller,
                parts,
                bitmap,
                clip,
                UUID.randomUUID().toString(),
                candidates,
                check,
                view,
                width,
                height,
                anchorView,
                offsetX,
                offsetY,
                next,
                matches,
                timestamp,
                window,
                infos,
                scale,
                extras,
            )
        )
    }
}
