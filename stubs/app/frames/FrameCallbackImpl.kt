// Stand-in for a renamed Choreographer frame callback (not served): the frames it was called for.
package app.frames

import android.view.Choreographer

class FrameCallbackImpl(@JvmField val owner: Any?) : Choreographer.FrameCallback {
    @JvmField var frames = 0

    override fun doFrame(frameTimeNanos: Long) {
        frames++
    }
}

/** ConstraintLayout's frame of a widget, copied from its builder (renamed): position and properties. */
class FrameSnapshot(builder: app.widgets.Widget.Frame) {
    @JvmField val x = builder.x
    @JvmField val y = builder.y
    @JvmField val properties = builder.properties
}
