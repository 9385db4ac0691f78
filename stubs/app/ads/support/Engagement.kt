// Stand-in for the measurement SDK's engagement tracking (Google Analytics for Firebase, renamed; not served, not
// rebuilt): the flags (their defaults: engagement interval, upload delay and latency, the server-side tag manager
// upload, the trigger URI age), the engagement task, the tracker that owns it (its background state and engagement
// timer), a timestamp and a boolean preference, the screen tracker, the event uploader (the frontend: it keeps the
// events logged with it, nothing is sent; its trigger sync state), the upload store (no database here) and the
// screen-parameter helper.
package app.ads.support

import android.os.Bundle

class CachedCapture<T>(private val default: T) {
    fun get(value: Any?): T = default

    companion object {
        /** Milliseconds between engagement events. */
        @JvmField
        val engagementInterval = CachedCapture(3_600_000L)

        @JvmField val uploadDelay = CachedCapture(5_000L)
        @JvmField val uploadLatency = CachedCapture(500L)
        @JvmField val sgtmUploadFlag = CachedCapture(false)

        /** Maximum age of a stored trigger URI: 0 keeps them all. */
        @JvmField val triggerUriMaxAge = CachedCapture(0L)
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
    @JvmField var background = false
    @JvmField var engagementTimer: media.loading.PlaybackTimer? = null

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

class BooleanPref {
    @JvmField
    var value = false

    fun set(value: Boolean) {
        this.value = value
    }
}

class ScreenTracker {
    /** The screen shown now, if one is known. */
    fun currentScreen(preAuth: Boolean): Any? = null
}

class MeasurementUploadManager(@JvmField val app: Any? = null) {
    @JvmField var syncState: measurement.SyncState? = null

    fun assertMainThread() {}

    fun assertReady() {}

    class Event(@JvmField val origin: String, @JvmField val name: String, @JvmField val params: Bundle)

    @JvmField
    val events = ArrayList<Event>()

    fun logEvent(origin: String, name: String, params: Bundle) {
        events.add(Event(origin, name, params))
    }
}

class UploadComponent(@JvmField val controller: Any?) {
    @JvmField var app: Any? = null

    fun initialize() {}

    fun start() {}

    fun assertMainThread() {}

    fun assertReady() {}

    /** Whether the store is usable: there is no database here. */
    fun isEnabled(): Boolean = false

    fun getDatabase(): android.database.sqlite.SQLiteDatabase = throw IllegalStateException("No measurement database")
}

object MeasurementUtils {
    /** With no screen known, the parameters stay as they are. */
    @JvmStatic
    fun mergeScreenParams(screen: Any?, params: Bundle, overwrite: Boolean) {}
}
