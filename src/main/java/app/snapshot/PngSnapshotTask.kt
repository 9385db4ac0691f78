/*
 * Crops one region out of a larger bitmap, writes it as a PNG into the snapshotter's cache
 * directory and returns it as a CapturePart with its bitmap, file and a shifted rectangle. It is a
 * Callable, so it can run on an executor. On any failure the file and the crop are discarded and
 * the error is rethrown.
 */
package app.snapshot

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import io.github.webview_native_ui.engine.NativeUIPng
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable

internal class PngSnapshotTask(
    val sourceBitmap: Bitmap,
    val sourceRect: Rect,
    val boundsRect: Rect,
    val outputDirs: ViewSnapshotter,
    val fileBaseName: String,
    val index: Int,
    val imageId: String,
    val offsets: List<Int>
) : Callable<CapturePart> {
    override fun call(): CapturePart {
        // The origin of sourceBitmap is the top-left of boundsRect, so the crop starts at the
        // difference: sourceRect left 120 with bounds left 100 gives cropX 20.
        val cropX = sourceRect.left - boundsRect.left
        val cropY = sourceRect.top - boundsRect.top
        val cropWidth = sourceRect.width()
        val cropHeight = sourceRect.height()
        val cropped = Bitmap.createBitmap(sourceBitmap, cropX, cropY, cropWidth, cropHeight)
        val outputFile = File(outputDirs.cacheDir, "$fileBaseName-$index.png")
        return try {
            val saved = FileOutputStream(outputFile).use { stream -> NativeUIPng.writePng(cropped, stream) }
            // writePng reports failure by returning false, which is turned into an exception so
            // the catch below cleans up.
            if (!saved) {
                throw IllegalStateException("Check failed.".toString())
            } else {
                // The reported rectangle is sourceRect moved by offsets[0] and offsets[1]; with
                // offsets [10, 50], left 120 and top 300 become 110 and 250.
                CapturePart(
                    imageId,
                    RectF(
                        sourceRect.left.toFloat() - offsets[0],
                        sourceRect.top.toFloat() - offsets[1],
                        sourceRect.right.toFloat() - offsets[0],
                        sourceRect.bottom.toFloat() - offsets[1]
                    ),
                    cropped,
                    outputFile
                )
            }
        } catch (error: Exception) {
            // createBitmap can return the source bitmap itself when the crop covers all of it, so
            // only a separate copy is recycled.
            if (cropped != sourceBitmap) {
                cropped.recycle()
            }
            outputFile.delete()
            throw error
        }
    }
}
