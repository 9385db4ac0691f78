package app.snapshot

import android.graphics.Bitmap
import android.graphics.RectF
import java.io.File

internal data class CapturePart(
    val id: String,
    val frame: RectF,
    val bitmap: Bitmap,
    val file: File,
) {
    /**
     * Prints as Part rather than CapturePart, with all four fields.
     */
    override fun toString(): String = "Part(id=$id, frame=$frame, bitmap=$bitmap, file=$file)"
}
