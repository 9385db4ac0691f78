// Stand-in for the measurement SDK's app instance (Google Analytics for Firebase, renamed; not served, not rebuilt):
// its client keeps the event listeners registered with it; its engagement parts (preferences, log, config, screens
// and uploader) as the engagement timer reads them; its log, config and scheduler as the app receiver reads them; its
// context, settings, upload scheduler and service client as the backgrounding and trigger tasks read them; no events
// are measured here unless it is enabled.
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
        @JvmField val backgroundFlag = app.ads.support.BooleanPref()
    }

    class Log {
        class Level {
            fun log(message: String, value: Any?) {}

            fun log(message: String) {}

            fun log(message: String, first: Any?, second: Any?) {}
        }

        @JvmField val debug = Level()
        @JvmField val verbose = Level()
        @JvmField val info = Level()
        @JvmField val warn = Level()
        @JvmField val error = Level()
    }

    class Config {
        fun isDisabled(): Boolean = false

        /** With no flag service here, a flag is off. */
        fun isEnabled(appId: String?, flag: Any?): Boolean = false

        /** Whether the config has been read from the app's metadata: it never is here. */
        fun isInitialized(): Boolean = false

        /** A long flag's value for an app: its default. */
        fun getLongValue(appId: String?, flag: app.ads.support.CachedCapture<Long>): Long = flag.get(null)

        /** The flag key of the server-side tag manager upload. */
        @JvmField val sgtmKey: String? = null
        @JvmField var contextHolder: measurement.AppContextHolder? = null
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
    @JvmField val uploader = MeasurementUploadManager(this)
    @JvmField var context: android.content.Context? = null
    @JvmField val settings = measurement.MeasurementSettings()
    @JvmField val uploadScheduler = app.ads.support.EngagementTask()
    private val service = measurement.MeasurementService(this)

    /** The client of the measurement service. */
    fun getMeasurementService(): measurement.MeasurementService = service
    @JvmField var enabled = false

    fun isEnabled(): Boolean = enabled

    /** The log under the name the app receiver and the background tasks read it. */
    @JvmField val logger: Log = log

    companion object {
        @JvmStatic fun checkComponent(component: Any?) {}
        @JvmStatic fun checkLog(log: Any?) {}
        @JvmStatic fun checkInitialized(component: Any?) {}
        @JvmStatic fun checkReady(component: Any?) {}
        @JvmStatic fun checkUploadManager(manager: Any?) {}
        @JvmStatic fun checkUploader(uploader: Any?) {}
    }
}
