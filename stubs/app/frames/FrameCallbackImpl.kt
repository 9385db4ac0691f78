// Stand-in for a renamed Choreographer frame callback (not served): the frames it was called for.
package app.frames

import android.view.Choreographer

class FrameCallbackImpl(@JvmField val owner: Any?) : Choreographer.FrameCallback {
    @JvmField var frames = 0

    override fun doFrame(frameTimeNanos: Long) {
        frames++
    }
}
