/*
 * Acts as a one-argument callback whose behaviour is chosen by kind. The target and argument are
 * fixed when the object is built, and invoke supplies the third value, casting all three to the
 * types that branch expects. The branches place measured nodes, route touch events, close a
 * repository and fail its queued updates, detach frame callbacks, attach content to a lifecycle,
 * complete a future from a job result, and resolve reply handlers with maps. Kinds 7 and 14 return
 * a new object and every other branch returns Unit. Any kind outside 0..17 runs the final
 * result-map branch.
 */
package app.render

import android.os.Looper
import android.view.Choreographer
import android.view.MotionEvent

import java.io.File
import java.util.concurrent.CancellationException

import androidx.lifecycle.Lifecycle

import app.channels.ChannelSink
import app.channels.PurchaseRepository
import app.channels.valueOrNull
import app.composition.ComposableBlock
import app.constraints.createConstraints
import app.constraints.invalidArgument
import app.coroutine.CustomerCenterActionLambda
import app.datastore.UpdateRequest
import app.frames.*
import app.functions.BiConsumer
import app.functions.Consumer
import app.futures.ResultCompleter
import t1.ConditionalScope
import app.graphics.LayerSettings
import app.iap.placeWithFrame
import app.iap.transactionToMap
import app.input.DispatchState
import app.input.TouchFilter
import app.sessions.work.SuspendTask
import app.layout.ContentLambda
import androidx.compose.ui.layout.Measurable as LayoutChild
import r2.h1_2 as MeasuredNode
import r2.g1_2 as MeasurementSettings
import app.layout.tagOf
import app.dispatch.LogSink
import app.measure.LayoutMeasurer
import app.promise.ResultSink as ReplyHandler
import node.LayoutNode
import app.node.NodeReference
import app.common.ResultUtils.resultName as describeResult
import app.frames.FrameCallbackImpl as FrameCallbackEntry
import app.platform.FrameScheduler
import observers.LifecycleObserverHolder
import app.platform.MeasurementApp
import platform.ScopeHolder as SessionOwner
import app.platform.ViewOwners
import app.paywall4.DisposeHandle
import app.popup.PopupWindowHost
import app.popup.PositionProvider
import billing.product.PurchaseDetails
import app.promise.ResultSink as PendingReply
import app.replies.ReplyLambda
import app.ids.IdField as ReplyTarget
import app.listeners.State as PaywallResult
import app.task2.DispatchRunnable
import app.runtime.ChoreographerHolder
import app.scopes.LoggerScopes
import scroll.fling.ScrollerState
import app.settings.AppSettings
import app.state.StateTracker
import app.lambda.SwitchLambda
import app.misc.SharedUtils.Companion.invokeAndAwait
import app.AppLogger
import app.tasks.PendingResult
import app.textinput.InputClient
import app.widgets.*

import kotlin.jvm.internal.Lambda

/**
 * Each kind expects target, argument and input of specific types, so a mismatched combination
 * fails with a ClassCastException inside invoke rather than at construction.
 */
class DispatchLambda(val kind: Int, val target: Any?, val argument: Any?) : Lambda<Any?>(1), Consumer {

    override fun invoke(input: Any?): Any {
        when (kind) {
            // Kinds 0 and 1 differ only in where the placement comes from: CacheInfo here,
            // TrackerProps below. Both place the captured node through the settings passed in.
            0 -> {
                val node = target as MeasuredNode
                val cacheInfo = argument as CacheInfo
                val placeholder = cacheInfo.placement
                val restorable = input as MeasurementSettings
                restorable.placeWith(node, placeholder)
            }
            1 -> {
                val node = target as MeasuredNode
                val trackerProps = argument as TrackerProps
                val placeholder = trackerProps.placement
                val restorable = input as MeasurementSettings
                restorable.placeWith(node, placeholder)
            }
            2 -> {
                val event = input as MotionEvent
                val parameters = argument as TouchFilter
                // An actionMasked of 0 is ACTION_DOWN. Only that event records whether the handler
                // consumed it into dispatchState; for later events in the gesture the handler runs
                // and its Boolean result is discarded.
                if (event.actionMasked == 0) {
                    val state = target as AppSettings
                    val handler = parameters.onTouchEvent
                    state.dispatchState = if (handler.invoke(event) as Boolean) DispatchState.Dispatching
                    else DispatchState.NotDispatching
                } else {
                    val handler = parameters.onTouchEvent
                    handler.invoke(event)
                }
            }
            // Builds the frame map from the root's children the first time, while it is still
            // empty, then places each requested child using its own frame or one borrowed by tag.
            3 -> {
                val delegate = input as MeasurementSettings
                val self = target as LayoutMeasurer
                val ids = argument as List<*>
                val mediators = self.frames
                if (mediators.isEmpty()) {
                    val children = self.root.children
                    val count = children.size
                    var index = 0
                    while (index < count) {
                        val nestedDelegate = children[index] as Widget
                        val id = nestedDelegate.layoutChild
                        if (id != null) {
                            val builder = nestedDelegate.frame
                            val mediator = builder.widget
                            if (mediator != null) {
                                builder.x = mediator.positionX()
                                builder.y = mediator.positionY()
                                mediator.positionX()
                                mediator.positionY()
                                val props = mediator.properties
                                builder.applyProperties(props)
                            }
                            // Children without a layoutChild get no entry, so they can only be
                            // placed later by borrowing another child's frame through a matching
                            // tag.
                            mediators[id] = FrameSnapshot(builder)
                        }
                        index++
                    }
                }
                val count = ids.size
                for (index in 0 until count) {
                    val elementId = ids[index] as LayoutChild
                    // Without its own frame, a child borrows the frame of a child with the same tag.
                    val target = if (!mediators.containsKey(elementId)) {
                        mediators.keys.firstOrNull {
                            val element1 = tagOf(it)
                            element1 != null && element1 == tagOf(elementId)
                        } ?: continue
                    } else elementId
                    // Unlike the continue above, a missing frame or measured node ends the loop,
                    // so no later id in the list is placed.
                    val mediator = mediators[target] ?: break
                    val layout = self.measuredNodes[target] ?: break
                    // A borrowed frame comes with another child's measurement, so this child is
                    // measured with fixed constraints equal to that size. For example, a 120x40
                    // node gives min and max width 120 and min and max height 40.
                    if (!mediators.containsKey(elementId)) {
                        val w = layout.width
                        val h = layout.height
                        if (w < 0 || h < 0) {
                            invalidArgument("width and height must be >= 0")
                        }
                        val constraints = createConstraints(w, w, h, h)
                        placeWithFrame(delegate, elementId.measure(constraints), mediator)
                    } else {
                        placeWithFrame(delegate, layout, mediator)
                    }
                }
            }
            // A null input never matches, because File.name is a non-null string, so the sink is
            // only awaited for an exact name match.
            4 -> {
                val nothing = Unit
                val comparableName = input as String?
                val nameClass = target as File
                if (comparableName == nameClass.name)
                    invokeAndAwait(nothing, argument as ChannelSink)
            }
            // Reports the cause to the callback, then closes the repository so no new updates are
            // accepted before the queued ones are drained.
            5 -> {
                val cause = input as Throwable?
                val function = target as ErrorCallback
                function.invoke(cause)
                val state = argument as AppSettings
                val repository = state.payload as PurchaseRepository
                repository.close(cause)
                // Fail every update that is still waiting.
                do {
                    // The loop repeats until tryReceive yields no value, so every request queued
                    // before the close gets a result.
                    val pending = valueOrNull(repository.tryReceive())
                    if (pending != null) {
                        (pending as UpdateRequest).completion.completeExceptionally(
                            cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        )
                    }
                } while (pending != null)
            }
            6 -> {
                val layoutNode = input as MeasurementSettings
                val constraints = argument as LayerSettings
                val items = constraints.layerConfig
                layoutNode.placeAt(target as MeasuredNode, 0, 0, items)
            }
            // This is one of only two kinds that return something other than Unit.
            7 -> {
                val stateTracker = target as StateTracker
                val placeholder = argument as SessionOwner
                val restorable = SwitchLambda(placeholder, 18)
                return MeasurementApp(stateTracker, restorable)
            }
            8 -> {
                val node = target as MeasurementApp
                // The dispose flag, the release of each reference's pending body and the clearing
                // of the list all happen under one lock, so no reference can be added or read
                // halfway through.
                synchronized(node.lock) {
                    node.disposed = true
                    val nodes = node.references
                    val array = nodes.content
                    val count = nodes.size
                    for (i in 0 until count) {
                        // A reference may already have been collected, and its get then yields
                        // null and the entry is skipped.
                        val node1 = (array[i] as NodeReference).get() as InputClient?
                        if (node1 != null) {
                            val body = node1.pending
                            if (body != null) {
                                node1.release(body)
                                // The pending body is cleared after release so that a later pass
                                // cannot release the same body a second time.
                                node1.pending = null
                            }
                        }
                    }
                    node.references.clear()
                }
                // The session cleanup runs after the lock is released: its current value is reset
                // and its service is stopped.
                val valueObserverExpired = argument as SessionOwner
                val innerObserver = valueObserverExpired.session
                innerObserver.current.set(null)
                innerObserver.service.stop()
            }
            9 -> {
                val node = target as FrameScheduler
                val entry = argument as FrameCallbackEntry
                // Removal holds the scheduler's lock, the same object that guards its callback
                // collection.
                synchronized(node.lock) {
                    node.callbacks.remove(entry)
                }
            }
            10 -> {
                // Unregisters the entry directly from the platform Choreographer, so a pending
                // frame for it no longer fires.
                val callback = (target as ChoreographerHolder).choreographer as Choreographer
                callback.removeFrameCallback(argument as FrameCallbackEntry)
            }
            11 -> {
                val event = input as ViewOwners
                val newBody = argument as BiConsumer
                val observer = target as LifecycleObserverHolder
                // Does nothing once the observer is disposed. Otherwise the new content is stored
                // first, so both the immediate path and the deferred attach see it.
                if (!observer.disposed) {
                    val owner = event.lifecycleOwner
                    val composeView = event.view
                    val lifecycle = owner.lifecycle
                    observer.content = newBody
                    if (observer.lifecycle != null) {
                        val currentLifecycle = lifecycle.currentState
                        // A comparison of at least CREATED covers CREATED, STARTED and RESUMED.
                        // Before that, or once DESTROYED, the content is stored but not set.
                        if (currentLifecycle.compareTo(Lifecycle.State.CREATED) >= 0) {
                            observer.composition.setContent(ComposableBlock(-1723985096, ContentLambda(observer, event, newBody, 2), true))
                        }
                    } else {
                        val handler = composeView.handler
                        // Attaching must run on the view's handler thread. From another thread the
                        // attach is posted to the view and this branch only stores the content.
                        if (Looper.myLooper() != handler.looper) {
                            composeView.post(DispatchRunnable(20, observer, lifecycle))
                        } else {
                            observer.lifecycle = lifecycle
                            lifecycle.a(observer)
                        }
                    }
                }
            }
            12 -> {
                val nestedScope = input as ConditionalScope
                val scope = target as LayoutNode
                val state = argument as ConditionalScope
                // The incoming scope is chained with the captured one through then, and the
                // combined value replaces the node's scope.
                scope.replaceScope(nestedScope.then(state))
            }
            13 -> {
                val layoutNode = input as MeasurementSettings
                // The scroller's current animated offset is read here when this runs, and the node
                // is placed at the origin with that value.
                val unmeasured = (argument as ScrollerState).offsetAnimatable.floatValue()
                layoutNode.placeAt(target as MeasuredNode, 0, 0, unmeasured)
            }
            14 -> {
                val function = target as PopupWindowHost
                function.setPositionProvider(argument as PositionProvider)
                function.refresh()
                // The provider is applied and the popup refreshed at once, and the returned handle
                // is the only value this kind hands back.
                return DisposeHandle()
            }
            15 -> {
                val cause = input as Throwable?
                val destination = target as ResultCompleter
                // A null cause means the job finished normally, so the completer receives the
                // job's completed value.
                if (cause != null) {
                    if (cause is CancellationException) {
                        destination.cancelled = true
                        val retries = destination.future
                        // The reference fields are cleared only when the wrapped future accepts
                        // the cancel. A false return leaves them set, though cancelled is already
                        // true.
                        if (retries != null && retries.delegate.cancel(true)) {
                            destination.tag = null
                            destination.future = null
                            destination.cancellationHandle = null
                        }
                    } else {
                        destination.setException(cause)
                    }
                } else {
                    destination.set((argument as PendingResult).getCompleted())
                }
            }
            16 -> {
                val itemEvent = input as LogSink
                val logEntry = argument as PendingReply
                val message = target as String
                val tagLevels = itemEvent.levelConfig
                // A level configured for this message wins. The default level is used only when
                // namedLevels has no key for the message at all. So a key whose name resolves to
                // null yields no level and the reply resolves to null.
                val result = if (tagLevels != null) {
                    val appLevels = tagLevels.namedLevels as Map<*, *>
                    val tag = appLevels[message] as String?
                    val tagLevel = if (tag != null) itemEvent.resolve(tag) else null
                    val defaultLevel = tagLevels.defaultName
                    val appLevel = if (defaultLevel != null) itemEvent.resolve(defaultLevel) else null
                    val specificMessage = appLevels.containsKey(message)
                    run {
                        val betterLevel = tagLevel
                        if (betterLevel == null) {
                            if (!specificMessage) appLevel else null
                        } else {
                            betterLevel
                        }
                    }?.let { level ->
                        level.withAction(CustomerCenterActionLambda(message, itemEvent.context, null, null, 4))
                    }
                } else null
                // With a level, the work is launched in the shared logger scope and the reply is
                // left to that task. Without one, the reply resolves immediately with null.
                if (result != null) {
                    val value = ReplyLambda(logEntry, 1)
                    AppLogger.launch(LoggerScopes.shared, null, SuspendTask(value, result, null), 3)
                } else {
                    (logEntry as ReplyHandler).resolve(null)
                }
            }
            17 -> {
                val map = input as Map<*, *>
                val object1 = target as ReplyTarget
                val nsStep = argument as PurchaseDetails
                val products = nsStep.productIds
                // Only the first product id is reported, so an empty productIds list throws here.
                val productIdentifier = products.get(0)
                val transaction = transactionToMap(nsStep)
                val entries = mapOf(
                    "productIdentifier" to productIdentifier,
                    "customerInfo" to map,
                    "transaction" to transaction,
                )
                (object1 as ReplyHandler).resolve(entries)
            }
            else -> {
                // Reached by every kind not matched above, including negative values. It resolves
                // the reply with the described result and the customer info map.
                val map = input as Map<*, *>
                val object1 = target as ReplyTarget
                val action = argument as PaywallResult
                val builderAction = describeResult(action)
                val entries = linkedMapOf(
                    "result" to builderAction,
                    "customerInfo" to map,
                )
                (object1 as ReplyHandler).resolve(entries)
            }
        }
        return Unit
    }
}
