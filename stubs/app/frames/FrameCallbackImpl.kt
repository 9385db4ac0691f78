// Stand-in for a renamed Choreographer frame callback (not served): the frames it was called for.
package app.frames

import android.view.Choreographer
import androidx.constraintlayout.core.state.WidgetFrame

class FrameCallbackImpl(@JvmField val owner: Any?) : Choreographer.FrameCallback {
    @JvmField var frames = 0

    override fun doFrame(frameTimeNanos: Long) {
        frames++
    }
}

/** ConstraintLayout's frame of a widget (renamed) is the served solver's (constraintlayout-core): a copy of a frame. */
typealias FrameSnapshot = androidx.constraintlayout.core.state.WidgetFrame

/** The frame's position as the measurer's frame step names it: its left and top. */
var WidgetFrame.x: Int
    get() = left
    set(value) { left = value }

var WidgetFrame.y: Int
    get() = top
    set(value) { top = value }

/** Takes the widget's frame's properties (its transform and custom values). */
fun WidgetFrame.applyProperties(properties: WidgetFrame) = updateAttributes(properties)
