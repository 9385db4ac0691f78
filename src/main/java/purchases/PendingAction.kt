/*
 * PendingAction packs an integer kind and five untyped slots into one Action. invoke uses the kind
 * to pick one of seven bodies, and each body casts the slots back to the types it needs. Kind 0
 * queues a backend call and kind 1 starts a purchase through the orchestrator's billing wrapper.
 * Kind 2 forwards to HandleInvocationsFromAdViewer and kind 3 updates an expiration tracker. Kind
 * 4 posts unsynced subscriber attributes, kind 5 checks whether a native ad view qualifies, and
 * any other kind submits a support ticket form. Slots holding the wrong type make invoke throw
 * ClassCastException.
 */
package purchases

import app.nativeads.NativeAdManager
import app.nativeads.NativeAdState
import androidx.fragment.app.g0_2
import attributes.SubscriberAttributesManager
import attributesync.SyncErrorHandler
import attributesync.SyncSuccessHandler
import cache.AttributesCache
import callbacks.ResultListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import common.BackendCall
import app.host.RequestDelay as Delay
import logging.LogConfig
import app.logging.LogIntent
import logging.PurchasesLogger as LogWrapper
import core.ExpirationTracker
import app.dispatch.LogLevel
import core.LogMessage
import core.PurchaseCallback
import core.UpdateResult
import endpoints.AttributesRoute as AttributesEndpoint
import paywall.dismissal.SupportTicketData
import logformat.LogFormatter
import forms.SubmitResultCallback
import functions.Action
import functions.Callback
import handlers.ResponseDispatcher
import app.persistent.collections.CallbackAdapter
import app.listeners.PurchaseListener
import listeners.ResponseListener
import mapping.AttributeMapping
import network.BackendHelper
import app.remoteconfig.MutableState
import support.NoOpAction
import sync.AttributesPoster
import java.util.Date

/**
 * Holds no state of its own beyond the constructor arguments, so one instance can be invoked
 * repeatedly with the same inputs.
 */
class PendingAction : Action {

    /**
     * Fixed at construction; 0 through 5 select a specific body, and every other value, including
     * negatives, runs invokeImpl6.
     */
    val kind: Int

    /**
     * The slots are typed Any? because their meaning depends on kind; for example, first is the
     * orchestrator for kinds 0 and 1 but the attributes manager for kind 4.
     */
    val first: Any?

    val second: Any?

    val third: Any?

    val fourth: Any?

    val fifth: Any?

    constructor(
        manager: SubscriberAttributesManager,
        onComplete: Action?,
        delay: Delay,
        callback: Callback,
        label: String,
    ) {
        // This typed constructor always builds the attribute-sync action, placing arguments in the
        // slots invokeImpl4 casts from.
        this.kind = 4
        first = manager
        second = onComplete
        third = delay
        fourth = callback
        fifth = label
    }

    /**
     * Parameter order differs from field order: fifth is taken second, so callers must pass
     * arguments in this order rather than by slot number.
     */
    constructor(
        first: Any?,
        fifth: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.fifth = fifth
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // The kind selects which of the bundled actions runs.
    override fun invoke(): Any? {
        return when (kind) {
            0 -> invokeImpl()
            1 -> invokeImpl1()
            2 -> invokeImpl2()
            3 -> invokeImpl3()
            4 -> invokeImpl4()
            5 -> invokeImpl5()
            else -> invokeImpl6()
        }
    }

    private fun invokeImpl(): Any? {
        val orchestrator = first as PurchasesOrchestrator
        val primary = fifth as String
        val secondary = second as String
        val responseListener = third as ResponseListener
        val pendingCallback = fourth as PendingCallback
        val backend = orchestrator.backend
        // The wrapper carries both user ids along with the caller's callback.
        val callback = PendingCallback(orchestrator, pendingCallback, primary, secondary, 0)
        // The same two-element list is passed to BackendCall and again as its own argument to
        // enqueue.
        val ids = listOf(primary, secondary)
        // Locking the backend keeps this enqueue from interleaving with others that touch its
        // dispatcher and callbacks.
        synchronized(backend) {
            backend.enqueue(backend.dispatcher,
                BackendCall(primary, secondary, backend, ids, 1),
                backend.callbacks,
                ids,
                Pair(callback, responseListener),
                Delay.NONE)
        }
        return Unit
    }

    private fun invokeImpl1(): Any? {
        val orchestrator = first as PurchasesOrchestrator
        val id = fifth as String
        val request = second as PurchaseRequest
        val callback = third as PurchaseCallback
        val listener = fourth as PurchaseListener
        // The purchase callback is given twice: wrapped inside the PurchaseHandler and directly as
        // its own argument.
        orchestrator.billingWrapper.purchase(id, request, PurchaseHandler(orchestrator, id, listener, callback), callback)
        return Unit
    }

    private fun invokeImpl2(): Any? {
        return HandleInvocationsFromAdViewer.v(first as HandleInvocationsFromAdViewer,
            fifth as String,
            second as String,
            third as String,
            fourth as AdObject)
    }

    private fun invokeImpl3(): Any? {
        val tracker = first as ExpirationTracker
        val date = fifth as Date
        val set = second as Set<*>
        val result = third as UpdateResult
        val listener = fourth as ResultListener
        // The same set is passed for both set parameters.
        tracker.update(date, set, set, result)
        // The listener receives the same result object after the tracker has updated it.
        listener.onResult(result)
        return Unit
    }

    private fun invokeImpl4(): Any? {
        val nonEmpty: LinkedHashMap<Any?, Any?>
        val manager = first as SubscriberAttributesManager
        val onComplete = second as Action?
        val delay = third as Delay
        val callback = fourth as Callback
        val label = fifth as String
        // The cache is locked only while the unsynced snapshot is built; the requests below run
        // outside the lock.
        val cache = manager.deviceCache as AttributesCache
        synchronized(cache) {
            val unsynced = cache.getAllAttributes().mapValues { entry ->
                AttributesCache.filterUnsynced(entry.key as String, entry.value as Map<*, *>)
            }
            // Users whose filtered map is empty are dropped here, so no request is sent for them.
            nonEmpty = LinkedHashMap()
            for (entry in unsynced.entries) {
                if (!(entry.value as Map<*, *>).isEmpty()) {
                    nonEmpty[entry.key] = entry.value
                }
            }
        }
        val pending = LinkedHashMap<Any?, Any?>()
        for (entry in nonEmpty.entries) {
            // Blank user ids are also skipped; {"a": {x}, "": {y}, "b": {}} leaves only "a"
            // pending.
            if (!(entry.key as String).isBlank()) {
                pending[entry.key] = entry.value
            }
        }
        // With nothing to post, the code logs a debug message and completes at once without
        // calling the backend.
        if (pending.isEmpty()) {
            val intent = LogIntent.DEBUG
            val message = LogMessage(intent, 19)
            // Routes the message to the log handler matching the intent's severity.
            when (intent.ordinal) {
                // These ordinals log at debug, but only when the configured level is at or below
                // DEBUG.
                0,
                4,
                7,
                8,
                -> {
                    val level = LogLevel.DEBUG
                    val handler = LogWrapper.handler
                    if (LogConfig.level.compareTo(level) <= 0) {
                        handler.d(LogFormatter.prefix(level, StringBuilder("[Purchases] - ")),
                            (message.invoke() as String))
                    }
                }
                1,
                5,
                11,
                13,
                -> LogWrapper.handler.e("[Purchases] - ERROR", (message.invoke() as String), null)
                2,
                9,
                10,
                12,
                -> {
                    // Warning ordinals log only when the configured level is at or below WARN.
                    val level = LogLevel.WARN
                    val handler = LogWrapper.handler
                    if (LogConfig.level.compareTo(level) <= 0) {
                        handler.w(LogFormatter.prefix(level, StringBuilder("[Purchases] - ")),
                            (message.invoke() as String))
                    }
                }
                3,
                6,
                -> {
                    // Info ordinals log only when the configured level is at or below INFO.
                    val level = LogLevel.INFO
                    val handler = LogWrapper.handler
                    if (LogConfig.level.compareTo(level) <= 0) {
                        handler.i(LogFormatter.prefix(level, StringBuilder("[Purchases] - ")),
                            (message.invoke() as String))
                    }
                }
                else -> {
                    // Any ordinal not listed above throws instead of logging.
                    throw g0_2(0)
                }
            }
            // onComplete may be null, and in that case nothing signals completion on this path.
            if (onComplete != null) {
                onComplete.invoke()
            }
            return Unit
        }
        // The count of pending users is given to every success and error handler together with one
        // shared progress object.
        val size = pending.size
        val progress = kotlin.jvm.internal.y_2()
        // One request is issued per pending user, in the map's insertion order.
        for (entry in pending.entries) {
            val appUserId = entry.key as String
            val attributes = entry.value as Map<*, *>
            val poster = manager.poster as AttributesPoster
            val backendAttributes = AttributeMapping.toBackendMap(attributes)
            val onSuccess = SyncSuccessHandler(manager, appUserId, attributes, callback, label, progress, onComplete, size)
            // The error handler gets the same arguments as the success handler except the label.
            val onError = SyncErrorHandler(manager, appUserId, attributes, callback, progress, onComplete, size)
            (poster.helper as BackendHelper).performRequest(AttributesEndpoint(appUserId),
                mapOf(Pair("attributes", backendAttributes)),
                delay,
                CallbackAdapter(onError, 27),
                ResponseDispatcher(9, onSuccess, onError),
                appUserId)
        }
        return Unit
    }

    /**
     * Returns true only if the stored state for this key is still this exact instance with its projection shown, the
     * ad has no video, and the view has a positive size of at most 2,000,000 pixels in area.
     */
    private fun invokeImpl5(): Any? {
        var z: Boolean
        val nativeAdManager = first as NativeAdManager
        val str = fifth as String
        val nativeAdState = second as NativeAdState
        val nativeAd = third as NativeAd
        val nativeAdView = fourth as NativeAdView
        // Identity comparison (===) means an equal but different state object for the same key
        // fails the check.
        val isCurrent = nativeAdManager.adStates.get(str) === nativeAdState && nativeAdState.projectionVisible
        if (isCurrent) {
            val mediaContent = nativeAd.getMediaContent()
            if (mediaContent != null && mediaContent.hasVideoContent()) {
                z = false
            } else {
                val width = nativeAdView.getWidth()
                val height = nativeAdView.getHeight()
                // Widening to Long keeps the product from overflowing Int; 1080 x 1920 = 2,073,600
                // exceeds the limit and gives false.
                z = if (width <= 0 || height <= 0 || width.toLong() * height > 2000000L) {
                    false
                } else {
                    true
                }
            }
        } else {
            z = false
        }
        return z
    }

    private fun invokeImpl6(): Any? {
        val supportTicketData = first as SupportTicketData
        val mutableState = fifth as MutableState<Any?>
        val mutableState2 = second as MutableState<Any?>
        val mutableState3 = third as MutableState<Any?>
        // The third state's text is trimmed before submission, but the fourth state's text is sent
        // unchanged; a non-String value in either throws.
        val mutableState4 = fourth as MutableState<Any?>
        mutableState.value = true
        // Both flags are set before onSubmit is called, and the same two states go into the result
        // callback so it can change them when the submission reports back.
        mutableState2.value = false
        (supportTicketData.onSubmit as Function4<Any?, Any?, Any?, Any?, Any?>).invoke((mutableState3.value as String).trim(),
            (mutableState4.value as String),
            NoOpAction(19),
            SubmitResultCallback(mutableState, mutableState2, 1))
        return Unit
    }

}
