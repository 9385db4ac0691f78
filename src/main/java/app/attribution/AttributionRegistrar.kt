/*
 * Turns attribution requests into ListenableFutures: each working method creates a coroutine scope
 * on the default dispatcher and starts a task object. The task is handed this registrar and the
 * request arguments. The started job is wrapped with FutureConverter.asFuture, so callers get a
 * future back instead of waiting on the registry work.
 */
package app.attribution

import android.net.Uri
import android.view.InputEvent
import app.coroutine.MultiCaseCoroutine
import app.layout.aspect.FeatureFlags
import app.sessions.work.SuspendTask
import com.google.common.util.concurrent.ListenableFuture
import coroutines.AppLogger
import coroutines.DispatcherSource
import futures.FutureConverter
import measurement.AttributionRegistry
import measurement.DebugRequest
import measurement.DeletionRequest
import measurement.WebSourceRequest
import measurement.WebTriggerRequest

class AttributionRegistrar(val registry: AttributionRegistry) : AttributionService() {

    /**
     * The nullable input event is forwarded unchanged next to the source URI, with null in the
     * slot after it.
     */
    override fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<*> = FutureConverter.asFuture(AppLogger.startAsync(AppLogger.createScope(DispatcherSource.defaultDispatcher), null, SuspendTask(this, attributionSource, event, null, 6), 3))

    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<*> = throw NullPointerException()

    /**
     * Same launch pattern, but the task object receives only this registrar and no request data.
     */
    fun getStatus(): ListenableFuture<*> = FutureConverter.asFuture(AppLogger.startAsync(AppLogger.createScope(DispatcherSource.defaultDispatcher), null, MultiCaseCoroutine(this, 15), 3))

    fun registerWebSourceRequest(request: WebSourceRequest): ListenableFuture<*> = throw NullPointerException()

    /**
     * Same launch pattern as registerSource, with the trigger URI as the only request argument.
     */
    fun registerTrigger(trigger: Uri): ListenableFuture<*> = FutureConverter.asFuture(AppLogger.startAsync(AppLogger.createScope(DispatcherSource.defaultDispatcher), null, FeatureFlags(this, trigger, null, 16), 3))

    fun registerWebTriggerRequest(request: WebTriggerRequest): ListenableFuture<*> = throw NullPointerException()

    fun handleDebugRequest(request: DebugRequest): ListenableFuture<*> = throw NullPointerException()
}
