// Stand-in for androidx.core's frame metrics aggregator (renamed; an AAR, not served): the activities it watches and
// its frame-metrics listener, which counts the frames reported.
package paywall.util

import android.app.Activity
import android.view.Window
import java.lang.ref.WeakReference

class FrameListenerHolder(@JvmField val trackingFlags: Int) {
    @JvmField val activityRefs = ArrayList<WeakReference<Activity>>()
    @JvmField var frames = 0
    /**
     * Ignores trackingFlags; androidx's aggregator records each tracked metric's durations
     * instead.
     */
    @JvmField val frameListener = Window.OnFrameMetricsAvailableListener { _, _, _ -> frames++ }
}
