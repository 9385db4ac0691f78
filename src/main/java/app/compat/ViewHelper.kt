/*
 * Checks on-screen containment by comparing both views' screen-space bounds.
 */
package app.compat

import android.graphics.Rect
import android.view.View

object ViewHelper {
    /** Whether [view] lies within [container] on screen; a missing view does. */
    @JvmStatic
    fun isInside(view: View?, container: View): Boolean {
        if (view == null) return true
        val outer = IntArray(2).also { container.getLocationOnScreen(it) }
        val inner = IntArray(2).also { view.getLocationOnScreen(it) }
        // Edges may coincide, so equal bounds count as inside, but a container of zero width or
        // height contains nothing.
        return Rect(outer[0], outer[1], outer[0] + container.width, outer[1] + container.height)
            .contains(Rect(inner[0], inner[1], inner[0] + view.width, inner[1] + view.height))
    }
}
