/*
 * Wraps Bitmap.compress for PNG output; the platform ignores the quality value 100 for PNG.
 */
package io.github.webview_native_ui.engine

import android.graphics.Bitmap
import java.io.OutputStream

object NativeUIPng {
    /** Writes the bitmap as a lossless PNG; false when the encoder fails. */
    @JvmStatic
    fun writePng(bitmap: Bitmap, out: OutputStream): Boolean = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
}
