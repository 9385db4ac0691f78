/*
 * Packs many small deferred actions into one Runnable: kind selects a branch in run, and first and
 * second carry that branch's untyped operands, which it casts to the types it expects. A
 * mismatched kind and operands therefore fails only when run executes, with a ClassCastException.
 * Kind 8 re-posts itself as kind 9 on another handler.
 */
package app.runnable

import android.app.Application
import android.media.AudioDeviceInfo
import android.media.AudioRouting
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.os.Handler
import android.view.View
import app.diagnostics.MultiHandler
import app.events.TextLimiter
import app.flags.ThrowableRunnable
import app.nativeads.NativeAdManager
import app.purchases3.CapacitorCallback
import app.purchases3.PurchasesBridge
import app.snapshot.CaptureRequest
import app.snapshot.DrawListenerRemover
import app.snapshot.NativeUISession
import app.snapshot.ViewSnapshotter
import app.task2.CapturePart
import attributes.AttributeMap
import attributes.Monitor
import audiosink.ReceiverFactory
import audiosink.ReceiverOwner
import audiosink.RouteListener
import functions.Consumer
import com.getcapacitor.PluginCall
import coordinates.CoordinatesUtil
import dispatch.HandlerHolder
import dispatch.UpdateTask
import dispatchers.DispatcherHolder
import errors.ErrorHandler
import events.FieldKeys
import app.persistent.collections.PersistentCollections
import keys.FlagKeys
import keys.StoreKeys
import keys.VersionKeys
import kotlin.jvm.internal.Ref
import logging.PurchasesLogger
import media.loading.PeriodHolder
import receivers.ReceiverCallback
import routing.RouteTracker
import scroll.fling.ContentFormatter
import signature.AppSignature
import store.FlagStore
import store.ValueUpdater
import tuples.TokenPair
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference

class CommandRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    constructor(service: AppSignature, task: Application, commandContext: ErrorHandler) : this(5, task, commandContext)

    override fun run() {
        when (kind) {
            0 -> {
                val metrics = second as PlaybackMetrics
                val analyticsReporter = first as AnalyticsReporter
                analyticsReporter.metricsManager.reportPlaybackMetrics(metrics)
            }

            1 -> {
                val playbackStateEvent = second as PlaybackStateEvent
                val analyticsReporter2 = first as AnalyticsReporter
                analyticsReporter2.metricsManager.reportPlaybackStateEvent(playbackStateEvent)
            }

            // compareAndSet lets only the first caller flip the flag, so the call is rejected at
            // most once even if this timeout races with another path setting it.
            2 -> {
                val activeSnapshotAbort = first as AtomicBoolean
                val timeoutCall = second as PluginCall
                if (activeSnapshotAbort.compareAndSet(false, true)) {
                    timeoutCall.reject("Native ad snapshot visual state timed out", null, null, null)
                }
            }

            3 -> {
                val call = second as PluginCall
                val data = call.data
                (first as NativeAdManager).show(data, CapacitorCallback(call, 1) as (Boolean) -> Unit)
            }

            // Any Throwable from the command is contained: it is logged and, when the holder has a
            // handler, posted to it inside a ThrowableRunnable instead of escaping this run.
            4 -> {
                val handlerHolder = second as HandlerHolder
                val command = first as Runnable
                try {
                    command.run()
                } catch (th: Throwable) {
                    PurchasesLogger.handler.e("[Purchases] - ERROR", "Exception running command: $th", null)
                    (handlerHolder.handler as Handler?)?.post(ThrowableRunnable(th, 1))
                }
            }

            5 -> {
                val errorHandler = second as ErrorHandler
                val appSignature = AppSignature.read(first as Application)
                // Three entries: the app signature under the version key and the string true under
                // the store and flag keys, passed through CoordinatesUtil.toMap.
                val fields = CoordinatesUtil.toMap(PersistentCollections.persistentMapOf(TokenPair(VersionKeys.key, appSignature), TokenPair(StoreKeys.key, "true"), TokenPair(FlagKeys.key, "true")))
                errorHandler.invoke(fields)
            }

            6 -> {
                val monitor = second as AttributeMap
                val settings = (first as FieldKeys).configHolder
                val tag = CapturePart.TAG
                PurchasesBridge.applyAttributes(settings.config.attributes, monitor)
            }

            // The empty synchronized block acquires and releases the monitor, so this branch waits
            // until any thread holding it leaves its own block.
            7 -> {
                synchronized(second as Monitor) {}
                val settings2 = (first as FieldKeys).configHolder
                val tag2 = CapturePart.TAG
                val agent = settings2.config.notifier
                val state = agent.state
                agent.dispatchError(agent.resolve(state.period as PeriodHolder), 1013, SessionCallback(1))
            }

            // Only an existing routed device is passed on, as a kind 9 runnable on the tracker's
            // handler, so the receiver update runs on that handler's thread.
            8 -> {
                val audioRouting = second as AudioRouting
                val usbMonitor = first as RouteTracker
                val routedDevice = audioRouting.routedDevice
                if (routedDevice != null) {
                    (usbMonitor.handler as Handler).post(CommandRunnable(9, usbMonitor, routedDevice))
                }
            }

            9 -> {
                val device = second as AudioDeviceInfo
                val usbMonitor2 = first as RouteTracker
                if ((usbMonitor2.listener as RouteListener?) != null) {
                    val state2 = ((usbMonitor2.owner as MultiHandler).delegate as ReceiverOwner).receiverState
                    // The device is stored and the receiver rebuilt only when it differs from the
                    // one last seen; a null stored device never equals the new one, so it triggers
                    // an update.
                    if (state2 != null && !device.equals(state2.device as AudioDeviceInfo?)) {
                        state2.device = device as Any
                        val context = state2.context
                        val callback = state2.callback as ReceiverCallback
                        val current = state2.snapshotList()
                        state2.update(ReceiverFactory.create(context, ContentFormatter.createIntent("android.media.action.HDMI_AUDIO_PLUG", context, null), callback, device, current))
                    }
                }
            }

            10 -> (first as View).post(second as DrawListenerRemover)
            11 -> {
                val resumeCallback = second as Consumer
                val completed = first as Ref.BooleanRef
                // The shared BooleanRef makes the resume callback fire at most once, with false,
                // across every runnable holding the same ref.
                if (!completed.element) {
                    completed.element = true
                    resumeCallback.invoke(false)
                }
            }

            12 -> {
                val wrappedResumeCallback = second as Consumer
                val session = first as NativeUISession
                // Identity check, so a runnable left over from an earlier hide cannot resolve a
                // newer pending one.
                if (session.pendingHideCallback === wrappedResumeCallback) {
                    session.resolvePendingHide(false)
                }
            }

            13 -> {
                val request = first as CaptureRequest
                val snapshotter = second as ViewSnapshotter
                val cancelSnapshot = request.layer
                // A cancel action on the request takes precedence; the snapshotter's timeout is
                // cancelled only when none was set.
                if (cancelSnapshot != null) {
                    cancelSnapshot.invoke()
                } else {
                    snapshotter.cancelTimeout(request)
                }
            }

            14 -> {
                val key = second as String
                (first as FlagStore).setFlag(key, false)
            }

            else -> {
                // Value update branch: the input goes through TextLimiter.limit with 1024 and is
                // compared with the cached value under its lock. Only a real change is stored and
                // followed by an UpdateTask.
                val store = second as String
                val updater = first as ValueUpdater
                val holder = updater.holder
                val valueCache = holder.cache
                val normalized = TextLimiter.limit(1024, store)
                val previousValue = valueCache.lastValue as AtomicMarkableReference<String?>
                synchronized(previousValue) {
                    val currentValue = (valueCache.lastValue as AtomicMarkableReference<String?>).reference
                    // Example: null against a current null is no change; "a" against null, or null
                    // against "a", counts as a change.
                    val changed = if (normalized == null) currentValue != null else !normalized.equals(currentValue)
                    if (!changed) {
                        // Returning ends run, so unchanged values schedule no UpdateTask; for a
                        // change, the task is executed after the lock is released.
                        return
                    }
                    (valueCache.lastValue as AtomicMarkableReference<String?>).set(normalized, true)
                }
                (valueCache.dispatcher as DispatcherHolder).executor.execute(UpdateTask(valueCache, 1))
            }
        }
    }
}
