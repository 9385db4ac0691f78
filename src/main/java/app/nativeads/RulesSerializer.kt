/*
 * Compresses the bitmap to PNG and answers the call with a base64 data URL, the image size and
 * three timings. The finally block recycles the bitmap and clears snapshotBusy on every path,
 * including the early return.
 */
package app.nativeads

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Base64
import com.getcapacitor.JSObject
import com.getcapacitor.b0_2
import java.io.ByteArrayOutputStream

/**
 * Encodes a drawn native ad snapshot as PNG off the main thread and answers the call with it and its
 * timings; the bitmap is freed and the manager's snapshot slot released either way.
 */
class RulesSerializer(
    val bitmap: Bitmap,
    val call: b0_2,
    val manager: NativeAdManager,
    val drawnNanos: Long,
    val startNanos: Long,
    val captureCpuMs: Double,
) : Runnable {
    override fun run() {
        try {
            val png = ByteArrayOutputStream()
            // PNG is lossless, so the quality value has no effect.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)) {
                call.i("Could not encode native ad snapshot", null, null, null)
                return
            }
            val result = JSObject()
            result.put("image", "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
            result.put("width", bitmap.width)
            result.put("height", bitmap.height)
            // Converts nanoseconds to milliseconds: a draw 12,500,000 ns after the start gives
            // 12.5.
            result.put("captureMs", (drawnNanos - startNanos) / 1_000_000.0)
            result.put("captureCpuMs", captureCpuMs)
            // Counts from the drawn moment to now, so any wait before this runnable ran is
            // included.
            result.put("encodeMs", (SystemClock.elapsedRealtimeNanos() - drawnNanos) / 1_000_000.0)
            call.l(result)
        } catch (e: Exception) {
            call.i("Could not encode native ad snapshot", null, e, null)
        } finally {
            bitmap.recycle()
            manager.snapshotBusy.set(false)
        }
    }
}
