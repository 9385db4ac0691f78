/*
 * Sets both clipping flags once at construction, and subclasses inherit them.
 */
package app.snapshot

import android.content.Context
import android.widget.FrameLayout

/** The frame a projected native view sits in over the WebView; it clips the view to its own bounds. */
open class NativeTouchLayout(context: Context) : FrameLayout(context) {
    /**
     * clipChildren keeps children inside this frame, and clipToPadding also keeps them out of its
     * padding.
     */
    init {
        clipChildren = true
        clipToPadding = true
    }
}
