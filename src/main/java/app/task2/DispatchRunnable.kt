/*
 * Runs one small job per instance, chosen by an integer id, so one Runnable type can be posted to
 * handlers, executors or the main thread for many unrelated tasks. The tasks include releasing a
 * wake lock, timing out pending billing and store requests, attaching and loading banner ads,
 * resolving deferred providers, prioritized and throttled execution, audio teardown, and
 * forwarding playback state and metrics. Each branch casts target and argument to the types its id
 * expects, so a mismatched pairing fails with a ClassCastException when the job runs. Any locking
 * is done on the target object passed in, not on this runnable.
 */
package app.task2

import adoptions.BannerOptions
import adplugin.BannerRequest
import adrequest.AdRequestFactory
import ads.BannerSlot
import amazon.ProductDataHandler
import amazon.ProductRequest
import amazon.UserDataHandler
import amazon.UserDataRequest
import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.Bitmap
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.TrackChangeEvent
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.q_2
import androidx.media3.exoplayer.ExoPlayer
import audio.ArtworkUpdate
import audio.MediaSessionCallback
import audio.RemoteAudioAsset
import audio.VolumeRestore
import banner.BannerController
import callbacks.ErrorCallback
import app.checks.Checks
import com.amazon.device.iap.model.RequestId
import com.android.billingclient.api.BillingClient
import com.applovin.impl.sdk.ad.d_2
import com.applovin.impl.v9_2
import com.getcapacitor.b0_2
import com.getcapacitor.community.admob.AdMob
import com.google.ads.mediation.e_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.UserMessagingPlatform
import components.DeferredProvider
import components.LazyProviderSet
import consent.PrivacyFormListener
import app.delegates.DelegatingHandler
import ee.forgr.audio.NativeAudio
import executors.FutureResultHolder
import executors.ThreadConfig
import executors.ThrottledExecutor
import features.FeatureSupport
import inject.ProviderHandler
import app.provider.ValueProvider
import interstitial.InterstitialExecutor
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import logging.LogIntent
import logging.LogIntentMapping
import metrics.PlaybackMetricsCollector
import observers.LifecycleObserverHolder
import dradenex.PaywallError
import playback.PlaybackInfoUpdate
import player.ArrayTimeline
import player.PlaybackInfoHolder
import app.exoplayer.ExoPlayerImpl as PlayerCore
import app.remoteconfig.PlayerState
import app.dispatch.PurchasesErrorCode as ErrorCode2
import app.dispatch.LogLevel
import app.dispatch.MessageSupplier
import app.dispatch.PurchasesError
import app.dispatch.ReportTask
import requests.PendingRequest
import store.BillingWrapper
import transitions.DelegateListener
import util.AdHelpers
import views.ViewHost
import warmup.WarmUpTracker
import webview.WebViewStartupListener
import webviewstate.WebViewStartup

/** Runnable that performs one of several small tasks, chosen by [dispatchId], on [target] and [argument]. */
class DispatchRunnable(@JvmField val dispatchId: Int,
                       @JvmField val target: Any?, @JvmField val argument: Any?
) : Runnable {

    /**
     * Handles a billing connection timeout for one pending request. The remove() result makes the
     * timeout act at most once: if the request was already completed or removed, nothing is
     * logged, scheduled or reported.
     */
    private fun onBillingTimeout() {
        val wrapper = target as BillingWrapper
        val request = argument as PendingRequest
        if (wrapper.pendingRequests.remove(request)) {
            val intent = LogIntent.GOOGLE_WARNING
            val message = MessageSupplier(intent, 21)
            // Each intent is routed to a log level through the enum's ordinal mapping.
            when (LogIntentMapping.switchMap[intent.ordinal]) {
                // The debug, warn and info branches invoke the message supplier only when the
                // compareTo check passes, so filtered messages are never built.
                1, 5, 8, 9 -> {
                    val level = LogLevel.DEBUG
                    val handler = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        handler.debug(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke())
                    }
                }
                // The error branch has no level check, so it always builds and sends the message.
                2, 6, 12, 14 -> wj.c0_2.a.error("[Purchases] - ERROR", message.invoke(), null)
                3, 10, 11, 13 -> {
                    val level = LogLevel.WARN
                    val handler = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        handler.warn(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke())
                    }
                }
                4, 7 -> {
                    val level = LogLevel.INFO
                    val handler = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        handler.info(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke())
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // After logging, a reconnection check may be scheduled, and only then does the
            // request's error callback fire.
            val client: BillingClient? = wrapper.billingClient
            if (client != null) {
                var lastAttempt = 0L
                var generation = 0L
                // Only a client that is still connecting gets a delayed reconnection check.
                val reconnect = synchronized(wrapper) {
                    // Under the wrapper lock, the client must still be current, must not be the
                    // one last ended, must not be ready, and must be in connection state 1. The
                    // attempt time and generation are copied out so the delay can be worked out
                    // after the lock is released.
                    if (wrapper.billingClient === client && wrapper.lastEndedClient !== client &&
                        !client.isReady && client.connectionState == 1
                    ) {
                        val attempt = wrapper.lastConnectAttempt
                        if (attempt != null) {
                            lastAttempt = attempt.toLong()
                            generation = wrapper.reconnectGeneration.get()
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
                if (reconnect) {
                    // The delay tops up to 10 seconds since the last attempt. A clock of 13000
                    // with lastAttempt 10000 gives elapsed 3000 and a 7000 ms delay. Elapsed over
                    // 10000 gives a negative remainder that is clamped to 0. A clock behind
                    // lastAttempt counts as 0 elapsed, giving the full 10000.
                    val elapsed = (wrapper.clock.invoke() as Number).toLong() - lastAttempt
                    val remaining = 10000L - elapsed.coerceAtLeast(0L)
                    // The generation captured under the lock is passed to the posted task together
                    // with the client.
                    wrapper.mainHandler.postDelayed(v9_2(wrapper, client, generation, 4), remaining.coerceAtLeast(0L))
                }
            }
            (request.onError as ErrorCallback)
                .invoke(PurchasesError("Timed out waiting for the billing service to connect.", ErrorCode2.StoreProblemError))
        }
    }

    /**
     * Each id maps to one branch. Any id outside 0 to 28, including a negative one, falls to the
     * else branch, which reports a playback error event.
     */
    override fun run() {
        when (dispatchId) {
            // The wake lock is released only if the flag is still set. The check and the release
            // happen together under the host's lock.
            0 -> {
                target as ForegroundHost
                argument as AtomicBoolean
                synchronized(target) {
                    if (argument.get()) (target.wakeLock as PowerManager.WakeLock?)?.release()
                }
            }
            1 -> {
                target as WebViewStartupListener
                argument as PaywallError
                // Only logs the failure; the listener target is not used.
                Log.w("[Purchases]", "Dradenex V2 WebView startup failed: $argument")
            }
            2 -> {
                target as AdMob
                argument as b0_2
                AdMob.f(target, argument)
            }
            3 -> {
                target as BannerRequest
                argument as b0_2
                val banner = AdMob.t(target.plugin)
                val callback = d_2(argument, 1)
                // Every exit path hands its result to finish, so the callback gets true when a
                // banner view exists and false otherwise.
                fun finish(success: Boolean) = callback.accept(success)

                // If an ad view already exists, there is nothing to wait for.
                if (banner.adView() != null) return finish(true)

                val activity = banner.activity()
                val rootView: View? = activity?.findViewById(android.R.id.content)
                val parent: ViewGroup? = rootView as? ViewGroup
                // Without the activity's content view there is no layout to observe, so the wait
                // fails at once. This also covers a null activity.
                if (parent == null) {
                    Log.w(banner.tag, "Banner parent unavailable: no usable android.R.id.content")
                    return finish(false)
                }

                val handler = Handler(Looper.getMainLooper())
                // Single-element arrays let the listener and the timeout share mutable state and
                // refer to each other before both exist. The settled flag makes whichever fires
                // first win and turns the other into a no-op.
                val settled = booleanArrayOf(false)
                val listenerRef = arrayOfNulls<ViewTreeObserver.OnGlobalLayoutListener>(1)
                val timeoutRef = arrayOfNulls<Runnable>(1)

                listenerRef[0] = ViewTreeObserver.OnGlobalLayoutListener {
                    if (settled[0]) return@OnGlobalLayoutListener
                    // Each layout pass rechecks for the ad view. Once it is found, the pending
                    // timeout is cancelled and the listener detaches itself.
                    if (banner.adView() != null) {
                        settled[0] = true
                        handler.removeCallbacks(timeoutRef[0] ?: Runnable {})
                        val observer: ViewTreeObserver = parent.viewTreeObserver
                        // Listeners are removed only while the observer is alive, hence the
                        // isAlive check.
                        if (observer.isAlive) observer.removeOnGlobalLayoutListener(listenerRef[0])
                        finish(true)
                    }
                }
                // After 5 seconds without an ad view, the listener is removed and the result is
                // false.
                timeoutRef[0] = Runnable {
                    if (settled[0]) return@Runnable
                    settled[0] = true
                    val observer: ViewTreeObserver = parent.viewTreeObserver
                    if (observer.isAlive) observer.removeOnGlobalLayoutListener(listenerRef[0])
                    finish(false)
                }

                parent.viewTreeObserver.addOnGlobalLayoutListener(listenerRef[0])
                // The view is rechecked after the listener is registered, in case it appeared in
                // between. If it is there, the timeout is never posted.
                if (banner.adView() != null) {
                    settled[0] = true
                    val observer: ViewTreeObserver = parent.viewTreeObserver
                    if (observer.isAlive) observer.removeOnGlobalLayoutListener(listenerRef[0])
                    finish(true)
                } else {
                    handler.postDelayed(timeoutRef[0]!!, 5000L)
                }
            }
            4 -> {
                target as ProductDataHandler
                argument as RequestId
                // Removal under the handler's lock decides whether the timeout or the normal
                // response handles the request. If the request is already gone, the timeout does
                // nothing.
                val request = synchronized(target) {
                    target.pendingRequests.remove(argument) as ProductRequest?
                }
                if (request != null) {
                    val message = String.format(
                        "Timeout error trying to get Amazon product data for SKUs: %s. Please check that the SKUs are correct.",
                        request.skus.toString()
                    )
                    request.onError.invoke(PurchasesError(message, ErrorCode2.UnknownError))
                }
            }
            5 -> {
                target as UserDataHandler
                argument as RequestId
                // Same pattern as the product branch: only a request still pending under the lock
                // gets the timeout error.
                val request = synchronized(target) {
                    target.pendingRequests.remove(argument) as UserDataRequest?
                }
                if (request != null) {
                    request.onError.invoke(PurchasesError("Timeout error trying to get Amazon user data.", ErrorCode2.UnknownError))
                }
            }
            6 -> {
                target as Context
                argument as Executor
                // The label set depends on whether MULTI_PROFILE is supported. A copy of it goes
                // into the tracker along with the same executor that runs the report task.
                val labels = if (FeatureSupport.isSupported("MULTI_PROFILE")) setOf("com.revenuecat.paywall") else setOf("Default")
                val tracker = WarmUpTracker(argument, HashSet(labels))
                try {
                    argument.execute(ReportTask(tracker, WebViewStartupListener(), target, 1))
                } catch (e: RejectedExecutionException) {
                    // If the executor refuses the task, the shared started flag is cleared and the
                    // failure is only logged.
                    WebViewStartup.started.set(false)
                    Log.w("[Purchases]", "Dradenex V2 WebView startup could not be triggered: $e")
                }
            }
            7 -> {
                target as BannerController
                argument as BannerSlot
                // Work is abandoned if another slot has replaced this one since it was queued.
                synchronized(target) {
                    if (target.currentSlot !== argument) return
                }
                try {
                    val adSize = target.adSize(argument.options as BannerOptions)
                    // A missing or invalid size is turned into an exception so it goes through the
                    // same failure path as other setup errors.
                    if (adSize == null || adSize == AdSize.INVALID) {
                        throw IllegalArgumentException("Invalid banner size")
                    }
                    // The slot is given the view, size and resolved unit id before loading, and
                    // the listener is attached before loadAd is called.
                    val adView: BaseAdView = AdView(target.contextProvider.get() as Context)
                    argument.adView = adView
                    adView.setAdSize(adSize)
                    argument.adSize = adSize
                    val adRequest: AdRequest = AdRequestFactory.create(argument.options as BannerOptions)
                    val adUnitId = AdHelpers.resolveAdUnitId(
                        argument.options as BannerOptions, adRequest, target.tag, target.contextProvider.get() as Context
                    )
                    (argument.adView as AdView).adUnitId = adUnitId
                    Log.d(target.tag, "Ad ID: $adUnitId")
                    // The slot stores the id as read back from the view.
                    argument.adUnitId = (argument.adView as AdView).adUnitId
                    (argument.adView as AdView).setAdListener(
                        e_2(target, argument, 1)
                    )
                    (argument.adView as AdView).loadAd(adRequest)
                } catch (e: Exception) {
                    // On failure, the slot is cleared only if it is still current, so an older
                    // request's error cannot cancel a newer one. A superseded slot returns without
                    // reporting.
                    synchronized(target) {
                        if (target.currentSlot !== argument) return
                        target.currentSlot = null
                    }
                    BannerController.failRequest(argument, e.localizedMessage, null)
                }
            }
            8 -> {
                target as Activity
                argument as b0_2
                UserMessagingPlatform.showPrivacyOptionsForm(target, PrivacyFormListener(argument))
            }
            9 -> {
                target as DeferredProvider
                argument as ValueProvider
                // A deferred provider accepts one value. A second call finds the delegate no
                // longer EMPTY and throws IllegalStateException.
                val rawState = target.delegate
                check(rawState === DeferredProvider.EMPTY) {
                    "provide() can be called only once."
                }

                val continuation: ProviderHandler
                val resume: ValueProvider
                // The pending handler is taken, the handler field is cleared and the delegate is
                // set in one locked step. The handler is then called outside the lock. A null
                // handler throws here through the not-null assertion.
                synchronized(target) {
                    continuation = target.handler!!
                    target.handler = null
                    target.delegate = argument
                    resume = argument
                }
                continuation.handle(resume)
            }
            10 -> {
                target as LazyProviderSet
                argument as ValueProvider
                synchronized(target) {
                    // While values is null, the provider itself is queued. Once values exists, the
                    // provider's value is fetched right away and added.
                    if (target.values === null) target.providers.add(argument) else target.values!!.add(argument.get())
                }
            }
            11 -> {
                target as DelegatingHandler
                argument as DelegateListener
                (target.target as ForegroundHost).contentView().bringToFront()
                // The host's content view is brought to the front before the listener is told the
                // handler is ready.
                argument.onReady(target)
            }
            12 -> {
                target as ThreadConfig
                argument as Runnable
                // Priority and thread policy are applied to the current thread before the task
                // runs, and they stay set afterwards.
                Process.setThreadPriority(target.priority)
                // A null policy leaves the thread's existing policy unchanged.
                target.threadPolicy?.let(StrictMode::setThreadPolicy)
                argument.run()
            }
            13 -> {
                target as Callable<*>
                argument as DelegatingHandler
                val realTarget = argument.target as FutureResultHolder
                // Any Exception from call() completes the holder with a failure instead of
                // escaping the runnable. Errors are not caught.
                try {
                    realTarget.complete(target.call())
                } catch (exception: Exception) {
                    realTarget.fail(exception)
                }
            }
            14 -> {
                target as ThrottledExecutor
                argument as Runnable
                val lockUnit: Semaphore = target.permits
                // The permit is returned and the next task is scheduled in finally, so a throwing
                // task still frees its slot. Its exception then propagates.
                try {
                    argument.run()
                } finally {
                    lockUnit.release()
                    target.scheduleNext()
                }
            }
            15 -> {
                target as NativeAudio
                argument as b0_2
                NativeAudio.d(target, argument)
            }
            16 -> {
                target as ArtworkUpdate
                argument as Bitmap
                NativeAudio.l(target, argument)
            }
            17 -> {
                target as MediaSessionCallback
                argument as String
                val assetId = argument
                val context = target.plugin

                // Invalid ids are ignored. The steps run in order, and the first exception stops
                // the rest and is logged.
                if (NativeAudio.isStringValid(assetId)) {
                    try {
                        NativeAudio.J(context, assetId, false, 0.0)
                        NativeAudio.M(1, context, assetId)
                        NativeAudio.y(context)
                        NativeAudio.v(context, null)
                        NativeAudio.E(context, assetId, "remoteStop")
                    } catch (e: Exception) {
                        Log.e("NativeAudio", "Error stopping audio from media session", e)
                    }
                }
            }
            18 -> {
                target as RemoteAudioAsset
                argument as CountDownLatch
                // stopAll runs first. Then each player in a snapshot copy of the list is released,
                // and one player failing does not stop the others.
                val flushRequests = target.players
                try {
                    target.stopAll()
                    ArrayList(flushRequests).forEach { request ->
                        val player = request as ExoPlayer
                        try {
                            (player as PlayerCore).release()
                        } catch (e: Exception) {
                            Log.w("RemoteAudioAsset", "Error releasing player", e)
                        }
                    }
                    // After the releases, the list is emptied and the asset is reset to unprepared
                    // at play index 0.
                    flushRequests.clear()
                    target.prepared = false
                    target.playIndex = 0
                } finally {
                    // The latch is counted down in finally, so a waiting thread is released even
                    // when stopAll throws.
                    argument.countDown()
                }
            }
            19 -> {
                target as VolumeRestore
                argument as ExoPlayer?
                val player = argument

                // The saved volume is restored only on a non-null player that is currently
                // playing.
                if (player != null && (player as PlayerState).isPlaying()) {
                    (player as PlayerCore).setVolume(target.volume)
                }
            }
            20 -> {
                target as LifecycleObserverHolder
                argument as q_2
                val owner = argument

                // A disposed holder ignores the owner, so no observer is added after disposal.
                if (!target.disposed) {
                    target.lifecycle = owner
                    owner.a(target)
                }
            }
            21 -> {
                InterstitialExecutor.onAdLoaded(target as String, argument as InterstitialAd)
            }
            22 -> {
                AdHelpers.applySparseValues(target as ViewHost, argument as LongSparseArray<*>)
            }
            23 -> {
                target as PlayerCore
                argument as PlaybackInfoUpdate
                // Subtracts the acknowledged operations from the pending count, and the update is
                // applied only when this reaches zero. For example, 3 pending minus 2 acknowledged
                // leaves 1, so nothing is applied yet.
                val pendingOperationAdjustment = target.pendingAcks - argument.operationAcks
                target.pendingAcks = pendingOperationAdjustment

                // A discontinuity is recorded even when the update is deferred, so it is reported
                // by the update that finally brings the count to zero.
                if (argument.hasDiscontinuity) {
                    target.pendingDiscontinuityReason = argument.discontinuityReason
                    target.hasPendingDiscontinuity = true
                }

                if (pendingOperationAdjustment == 0) {
                    val newInfo = argument.playbackInfo as PlaybackInfoHolder
                    val timeline = newInfo.timeline

                    // Going from a non-empty to an empty timeline resets the masking index to -1
                    // and the masking position to 0.
                    if (!target.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        target.maskingIndex = -1
                        target.maskingPositionMs = 0L
                    }

                    if (!timeline.isEmpty()) {
                        val flattenedTimeline = (timeline as ArrayTimeline).children
                        // The child timelines must match the holders one to one, or checkState
                        // fails. Each holder then gets the child at its own index.
                        Checks.checkState(flattenedTimeline.size == target.holders.size)

                        for (index in flattenedTimeline.indices) {
                            target.holders[index].timeline = flattenedTimeline[index]
                        }
                    }

                    var hasReportedPositionDiscontinuity = false
                    var discontinuityReason = -1
                    // -9223372036854775807 (Long.MIN_VALUE + 1) is the value passed on when no
                    // discontinuity is reported.
                    var discontinuityWindowStartPositionUs = -9223372036854775807L

                    if (target.hasPendingDiscontinuity) {
                        val timelinesEmpty = newInfo.timeline.isEmpty() && target.playbackInfo.timeline.isEmpty()
                        val samePeriod = newInfo.periodId.sameAs(target.playbackInfo.periodId)
                        val samePosition = newInfo.requestedPositionUs == target.playbackInfo.positionUs

                        // A pending discontinuity is reported unless both timelines are empty, or
                        // the period and position are both unchanged.
                        if (!(timelinesEmpty || samePeriod && samePosition)) {
                            discontinuityReason = target.currentIndex()
                            // For a non-ad period in a non-empty timeline, the period is looked up
                            // into the reused period object and its window offset is added. For
                            // example, requested 2000000 with offset 500000 gives 2500000.
                            // Otherwise the requested position is used as is.
                            discontinuityWindowStartPositionUs = if (!timeline.isEmpty() && !newInfo.periodId.isAd()) {
                                val period = target.period
                                timeline.periodByUid(newInfo.periodId.uid, period)
                                newInfo.requestedPositionUs + period.positionInWindowUs
                            } else {
                                newInfo.requestedPositionUs
                            }
                            hasReportedPositionDiscontinuity = true
                        }
                    }

                    // The pending flag is cleared before applying, so a later update does not
                    // report the same discontinuity again.
                    target.hasPendingDiscontinuity = false
                    target.applyPlaybackInfo(
                        newInfo,
                        1,
                        hasReportedPositionDiscontinuity,
                        target.pendingDiscontinuityReason,
                        discontinuityWindowStartPositionUs,
                        discontinuityReason,
                    )
                }
            }
            24 -> {
                val service: JobService = target as JobInfoSchedulerService
                // The job is reported finished and is not rescheduled.
                service.jobFinished(argument as JobParameters, false)
            }
            25 -> (target as ErrorCallback).invoke(argument as PurchasesError)
            26 -> onBillingTimeout()
            // Ids 27 and 28, and every id in the else branch, pass the event straight to the
            // collector's playback session.
            27 -> (target as PlaybackMetricsCollector).playbackSession.reportTrackChangeEvent(argument as TrackChangeEvent)
            28 -> (target as PlaybackMetricsCollector).playbackSession.reportNetworkEvent(argument as NetworkEvent)
            else -> (target as PlaybackMetricsCollector).playbackSession.reportPlaybackErrorEvent(argument as PlaybackErrorEvent)
        }
    }
}
