// Stands in for androidx.core's Drawable.toBitmap (an AAR, not served): the drawable drawn into a new bitmap of its
// size.
package androidx.core.graphics.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(width: Int = intrinsicWidth, height: Int = intrinsicHeight, config: Bitmap.Config? = null): Bitmap {
    // Sizes below 1 become 1 here, while androidx's version throws instead.
    val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), config ?: Bitmap.Config.ARGB_8888)
    val oldBounds = copyBounds()
    setBounds(0, 0, bitmap.width, bitmap.height)
    draw(Canvas(bitmap))
    bounds = oldBounds
    return bitmap
}
