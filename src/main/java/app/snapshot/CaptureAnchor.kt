/*
 * Pairs a rectangle in native coordinates with the matching rectangle in image coordinates.
 */
package app.snapshot

import android.graphics.RectF

internal data class CaptureAnchor(
    val nativeRect: RectF,
    val imageRect: RectF,
) {
    override fun toString(): String = "Anchor(native=$nativeRect, image=$imageRect)"
}
