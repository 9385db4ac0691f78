// Stand-in for the measurement SDK's app instance (Google Analytics for Firebase, renamed; not served, not rebuilt):
// its client keeps the event listeners registered with it; its engagement parts (preferences, log, config, screens
// and uploader) as the engagement timer reads them; its log, config and scheduler as the app receiver reads them; no
// events are measured here unless it is enabled.
package app.measurement

import app.ads.support.MeasurementUploadManager
import app.ads.support.ScreenTracker
import app.ads.support.TimestampPref

class MeasurementApp {
    class Client {
        @JvmField val listeners = ArrayList<Any>()

        fun zzf(listener: Any) {
            if (listener !in listeners) listeners += listener
        }
    }

    class Prefs {
        @JvmField val lastEngagement = TimestampPref()
    }

    class Log {
        class Level {
            fun log(message: String, value: Any?) {}

            fun log(message: String) {}
        }

        @JvmField val verbose = Level()
        @JvmField val warn = Level()
    }

    class Config {
        fun isDisabled(): Boolean = false

        /** With no flag service here, a flag is off. */
        fun isEnabled(appId: String?, flag: Any?): Boolean = false
    }

    /** Runs posted work on the SDK's worker: here, the worker thread of the app's own executor. */
    class Scheduler(private val executor: java.util.concurrent.Executor) {
        fun post(task: Runnable) = executor.execute(task)
    }

    @JvmField val client = Client()
    @JvmField val prefs = Prefs()
    @JvmField val clock = Any()
    @JvmField val log = Log()
    @JvmField val scheduler = Scheduler(java.util.concurrent.Executors.newSingleThreadExecutor())
    @JvmField val config = Config()
    @JvmField val screens = ScreenTracker()
    @JvmField val uploader = MeasurementUploadManager()
    @JvmField var enabled = false

    fun isEnabled(): Boolean = enabled

    /** The log under the name the app receiver reads it. */
    val logger: Log
        get() = log

    companion object {
        @JvmStatic fun checkComponent(component: Any?) {}
        @JvmStatic fun checkLog(log: Any?) {}
        @JvmStatic fun checkInitialized(component: Any?) {}
    }
}
