// Stands in for a renamed helper object of the image loader (Coil; not to be had here): a bitmap's size in bytes.
package app.executors

import android.graphics.Bitmap

object TextLayoutUtils {
    @JvmStatic
    fun byteCount(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
