/*
 * Only a container for the Drag value type; the outer class holds no state.
 */
package app.snapshot

import android.view.View

/** What the window's touch interception reports to a session. */
class NativeUIWindowInteraction {
    /** A single-pointer drag past the touch slop: where it went down and how far it moved. */
    data class Drag(
        val target: View?,
        val downX: Float,
        val downY: Float,
        val dx: Float,
        val dy: Float,
    ) {
        /** Where it went down, under the names the drag's other readers use. */
        val x: Float get() = downX
        /**
         * These are plain aliases: x and y always equal downX and downY, not the moved position.
         */
        val y: Float get() = downY
    }
}
