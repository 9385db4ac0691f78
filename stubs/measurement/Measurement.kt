// Stand-in for the measurement SDK's service side (Google Analytics for Firebase, renamed; not served, not rebuilt):
// its settings (service version, upload mode, the server-side tag manager switch), the client of the measurement
// service (there is none to bind here: tasks wait in its queue), the service binder, the callbacks and tasks it posts,
// the app metadata a task carries, the backgrounding task, the trigger sync state and its runnable, and the upload
// controller with its components (number getter, listener, session, scheduled and config sync tasks, trigger state,
// context holder). Nothing is uploaded here.
package measurement

import android.content.ComponentName
import clock.DefaultClock
import app.measurement.MeasurementApp
import java.util.concurrent.atomic.AtomicBoolean

class MeasurementSettings {
    /** The measurement service's version: none here. */
    fun getVersion(): Long = 0L

    fun isSgtmEnabled(appId: String?, key: String?): Boolean = false

    fun assertMainThread() {}

    /** The upload mode: 1 when triggers are registered on the device, which they are not here. */
    fun getMode(): Long = 0L
}

class TaskResult(@JvmField val sync: Boolean)

class MeasurementService(@JvmField val app: Any?) {
    /** Tasks waiting for the service; with no service to bind, they stay here. */
    @JvmField val pending = ArrayList<Runnable>()
    @JvmField var boundTo: ComponentName? = null

    fun assertMainThread() {}

    fun assertReady() {}

    fun isServiceAvailable(): Boolean = false

    fun fetchResult(sync: Boolean): TaskResult = TaskResult(sync)

    fun enqueue(task: Runnable) {
        pending += task
    }

    /**
     * Only records the component; no connection is opened here, so isServiceAvailable stays false
     * and queued tasks are not run.
     */
    fun bindService(component: ComponentName) {
        boundTo = component
    }
}

class ServiceBinder(@JvmField val service: MeasurementService)

/** Kind 0 resets the service client after the batch upload; nothing is held here to reset. */
class MeasurementCallback(@JvmField val service: MeasurementService, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

/** Kind 2 tells the service the app went to the background; there is no service here. */
class MeasurementTask(
    @JvmField val service: MeasurementService,
    @JvmField val result: TaskResult,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {}
}

class ForegroundTask(@JvmField val holder: Holder, @JvmField val engagementMs: Long, @JvmField val timestamp: Long) {
    class Holder(@JvmField val target: Any?)
}

class SyncState {
    @JvmField var pending = false

    fun reset() {
        pending = false
    }
}

/** Kind 3 syncs the registered triggers; there are none here. */
class PaywallMode(@JvmField val manager: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class AppContextHolder

class NumberGetter(@JvmField val controller: UploadController)

class TriggerState {
    private var lastTime = 0L

    fun getLastTime(): Long = lastTime

    fun record(time: Long) {
        lastTime = time
    }
}

class ListenerTask(@JvmField val controller: UploadController) {
    @JvmField val triggerState = TriggerState()

    fun initialize() {
        controller.initializedCount++
    }
}

class SessionTask(@JvmField val controller: UploadController) {
    fun initialize() {
        controller.initializedCount++
    }
}

class ScheduledTask(@JvmField val controller: UploadController, @JvmField val kind: Int) {
    fun initialize() {
        controller.initializedCount++
    }
}

class ConfigSyncTask(@JvmField val controller: UploadController) {
    fun initialize() {
        controller.initializedCount++
    }
}

class UploadController(@JvmField val app: MeasurementApp) {
    class ThreadChecker {
        fun assertMainThread() {}
    }

    private val threadChecker = ThreadChecker()
    private val timeSource: Any = DefaultClock()

    @JvmField var numberGetter: NumberGetter? = null
    @JvmField var uploadComponent: app.ads.support.UploadComponent? = null
    @JvmField var contextHolder: AppContextHolder? = AppContextHolder()
    @JvmField var listenerTask: ListenerTask? = null
    @JvmField var sessionTask: SessionTask? = null
    @JvmField var scheduledTask: ScheduledTask? = null
    @JvmField var configSyncTask: ConfigSyncTask? = null
    @JvmField var paywallHolder: paywall.PaywallHolder? = null
    @JvmField var expectedCount = 4
    @JvmField var initializedCount = 0
    @JvmField val initialized = AtomicBoolean()
    @JvmField var uploadsStarted = 0

    fun getThreadChecker(): ThreadChecker = threadChecker

    fun getConfig(): MeasurementApp.Config = app.config

    fun getLogger(): MeasurementApp.Log = app.log

    fun getTimeSource(): Any = timeSource

    /** Starts the upload loop: with nothing stored, there is nothing to upload. */
    fun startUploads() {
        uploadsStarted++
    }

    companion object {
        @JvmStatic fun checkComponent(component: Any?) {}
    }
}
