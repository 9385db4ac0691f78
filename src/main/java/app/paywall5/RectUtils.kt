/*
 * Rejects a RectF with a NaN or infinite edge, or with right < left or bottom < top; a zero-size
 * rectangle passes.
 */
package app.paywall5

import android.graphics.RectF

object RectUtils {
    /** True when every edge is a finite number and the rectangle is not inverted. */
    @JvmStatic
    fun isValid(rect: RectF): Boolean =
        rect.left.isFinite() && rect.top.isFinite() && rect.right.isFinite() && rect.bottom.isFinite() &&
            rect.right >= rect.left && rect.bottom >= rect.top
}
