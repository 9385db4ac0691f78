/*
 * Holds one captured view: its id, its frame bounds, the bitmap taken and the file paired with it.
 */
package app.snapshot

import android.graphics.Bitmap
import android.graphics.RectF
import java.io.File

internal data class CapturePart(
    val viewId: String,
    val bounds: RectF,
    @JvmField val bitmap: Bitmap,
    @JvmField val file: File,
) {
    override fun toString(): String = "Part(id=$viewId, frame=$bounds, bitmap=$bitmap, file=$file)"
}
