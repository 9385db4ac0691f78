// Stand-in for the measurement SDK's engagement tracking (Google Analytics for Firebase, renamed; not served, not
// rebuilt): the engagement flag (its default interval), the engagement task, the tracker that owns it, a timestamp
// preference, the screen tracker, the event uploader (it keeps the events logged with it; nothing is sent) and the
// screen-parameter helper.
package app.ads.support

import android.os.Bundle

class CachedCapture<T>(private val default: T) {
    fun get(value: Any?): T = default

    companion object {
        /** Milliseconds between engagement events. */
        @JvmField
        val engagementInterval = CachedCapture(3_600_000L)
    }
}

class EngagementTask {
    @JvmField
    var scheduledDelayMs = -1L

    fun cancel() {
        scheduledDelayMs = -1L
    }

    fun schedule(delayMs: Long) {
        scheduledDelayMs = delayMs
    }
}

class EngagementTracker(@JvmField val app: Any?) {
    fun checkThread() {}

    fun checkActive() {}
}

class TimestampPref {
    @JvmField
    var value = 0L

    fun set(value: Long) {
        this.value = value
    }
}

class ScreenTracker {
    /** The screen shown now, if one is known. */
    fun currentScreen(preAuth: Boolean): Any? = null
}

class MeasurementUploadManager {
    class Event(@JvmField val origin: String, @JvmField val name: String, @JvmField val params: Bundle)

    @JvmField
    val events = ArrayList<Event>()

    fun logEvent(origin: String, name: String, params: Bundle) {
        events.add(Event(origin, name, params))
    }
}

object MeasurementUtils {
    /** With no screen known, the parameters stay as they are. */
    @JvmStatic
    fun mergeScreenParams(screen: Any?, params: Bundle, overwrite: Boolean) {}
}
