package app.attribution

import android.net.Uri
import android.view.InputEvent
import app.coroutine.MultiCaseCoroutine
import app.layout.aspect.FeatureFlags
import app.sessions.work.SuspendTask
import coroutines.AppLogger
import coroutines.DispatcherSource
import futures.FutureConverter
import measurement.AttributionRegistry
import measurement.DebugRequest
import measurement.DeletionRequest
import measurement.WebSourceRequest
import measurement.WebTriggerRequest
import promises.FutureValue

class AttributionRegistrar(val registry: AttributionRegistry) : AttributionService() {

    /**
     * Each call creates a new scope on the default dispatcher and returns the started coroutine as
     * a future.
     */
    override fun registerSource(attributionSource: Uri, event: InputEvent?): FutureValue = FutureConverter.asFuture(AppLogger.startAsync(AppLogger.createScope(DispatcherSource.defaultDispatcher), null, SuspendTask(this, attributionSource, event, null, 6), 3))

    fun deleteRegistrations(deletionRequest: DeletionRequest): FutureValue = throw NullPointerException()

    /**
     * The status query starts its coroutine the same way as registerSource, in its own new scope.
     */
    fun getStatus(): FutureValue = FutureConverter.asFuture(AppLogger.startAsync(AppLogger.createScope(DispatcherSource.defaultDispatcher), null, MultiCaseCoroutine(this, null, 15), 3))

    fun registerWebSourceRequest(request: WebSourceRequest): FutureValue = throw NullPointerException()

    /**
     * The trigger is handed to the coroutine task; the result is exposed as a future.
     */
    fun registerTrigger(trigger: Uri): FutureValue = FutureConverter.asFuture(AppLogger.startAsync(AppLogger.createScope(DispatcherSource.defaultDispatcher), null, FeatureFlags(this, trigger, null, 16), 3))

    fun registerWebTriggerRequest(request: WebTriggerRequest): FutureValue = throw NullPointerException()

    fun handleDebugRequest(request: DebugRequest): FutureValue = throw NullPointerException()
}
