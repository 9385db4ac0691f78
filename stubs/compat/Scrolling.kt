// Stand-in for AppCompat's drop-down list and androidx.core's list auto-scroll helper (an AAR, renamed; not served):
// the list's pending hover runnable; the helper's target, clamped scroller and state flags, the scroller's times, ramp
// and scale; the action menu presenter's popup dismissal.
package compat

import android.content.Context
import android.widget.ListView

open class ScrollHost(context: Context) : ListView(context) {
    @JvmField var hoverRunnable: Runnable? = null

    public override fun drawableStateChanged() {
        super.drawableStateChanged()
    }
}

class ScrollAnimator {
    @JvmField var startTime = 0L
    @JvmField var stopTime = -1L
    @JvmField var lastTime = 0L
    @JvmField var velocityFactor = 0f
    @JvmField var timeout = 500L
    @JvmField var rampUp = 500
    @JvmField var scaleFactor = 0f

    /** The ramp's value at a time: 0 at the start, rising to 1 over the ramp-up time. */
    fun valueAt(time: Long): Float {
        if (time < startTime) return 0f
        // Reaches 1, ignoring stopTime; androidx's ClampedScroller peaks at 0.5, then ramps down
        // after a stop.
        return ((time - startTime).toFloat() / rampUp).coerceIn(0f, 1f)
    }
}

class FlingScroller(@JvmField val targetView: ScrollHost) {
    @JvmField val animator = ScrollAnimator()
    @JvmField val list: ScrollHost = targetView
    @JvmField var active = false
    @JvmField var pendingStart = false
    @JvmField var pendingCancel = false

    /** Whether the list can still scroll the way it is going: not when it is empty. */
    fun isValid(): Boolean = list.count > 0
}

class MenuPresenter {
    @JvmField var dismissed = false

    /**
     * Always true; AppCompat returns false with no popup open.
     */
    fun dismiss(): Boolean {
        dismissed = true
        return true
    }
}
