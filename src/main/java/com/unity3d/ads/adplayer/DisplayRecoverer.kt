/*
 * Tries to bring back the fullscreen ad display after something outside the app destroys it. The
 * factory returns null when the recovery feature flag is off. Otherwise it builds a recoverer and
 * starts it on the caller's scope, so it records when the display goes hidden. On an external
 * destroy, handleExternalDestroy admits one incident at a time and reads and clears the
 * task-removal flag. It then runs ordered checks (webview-less data, task removal, background age,
 * a focused host, host match), relaunches the display activity and waits for a matching ready
 * message. Each failed check sends a failure diagnostic tagged with its reason.
 */
package com.unity3d.ads.adplayer

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.FocusState
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

fun displayRecovererFactory(
    sessionRepository: SessionRepository,
    focusRepository: FocusRepository,
    sendDiagnosticEvent: SendDiagnosticEvent,
    context: Context,
    orientationRepository: OrientationRepository,
) = DisplayRecovererFactory { opportunityId: String, adObject: AdObject?, showOptions: AndroidShowOptions, scope: CoroutineScope ->
    if (!sessionRepository.getFeatureFlags().recoverFullscreenDisplayEnabled) return@DisplayRecovererFactory null

    val recoverer =
        DisplayRecoverer(
            opportunityId,
            adObject,
            sessionRepository,
            focusRepository,
            sendDiagnosticEvent,
            context,
            orientationRepository,
            showOptions
        )
    // Started before the recoverer is returned, so visibility is tracked from creation; a display
    // that was never seen hidden leaves the timestamp at 0, which skips the background-age check.
    recoverer.start(scope)
    recoverer
}

/**
 * Recovers the Android fullscreen display when it is disposed from outside the app.
 *
 * Owns its recovery state — a per-incident `AtomicBoolean` guard plus a background
 * timestamp fed by [DisplayMessage.VisibilityChanged] events — and exposes
 * [handleExternalDestroy] as its entry point.
 */
class DisplayRecoverer(
    private val opportunityId: String,
    private val adObject: AdObject?,
    private val sessionRepository: SessionRepository,
    private val focusRepository: FocusRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val context: Context,
    private val orientationRepository: OrientationRepository,
    private val showOptions: AndroidShowOptions
) {
    /**
     * Set on entry to handleExternalDestroy and cleared only after a successful recovery, so after
     * a failure every later call returns true without attempting anything.
     */
    private val incidentInProgress = AtomicBoolean(false)
    /**
     * Elapsed-realtime when the display first went hidden; 0 means visible or never seen hidden.
     */
    private val displayHiddenAtMs = AtomicLong(0)

    companion object {
        // Put on the relaunch intent in getIntent, always with the value true.
        const val EXTRA_RECOVERY_REATTACH = "isRecoveryReattach"
        // Fallback when the feature flag `recoverFullscreenDisplayMaxBackgroundAgeMs` is zero.
        const val DEFAULT_MAX_BACKGROUND_AGE_MS = 30_000L
        // Applied separately to waiting for a foreground host and to waiting for DisplayReady, so
        // one attempt can spend about 10 s in these waits.
        private const val RECOVERY_TIMEOUT_MS = 5_000L
    }

    /**
     * Attempts to relaunch and reattach the display.
     * Returns true if recovery succeeded, false if it failed for any reason.
     */
    private suspend fun attemptDisplayRecovery(taskRemoved: Boolean): Boolean {
        sendDiagnosticEvent("native_show_display_recovery_attempt", adObject = adObject)

        // Checks run in order and the first that fails returns through fail, which sends the
        // failure diagnostic and yields false.
        if (adObject?.webViewLessLoadingRequiredData != null) {
            return fail("webview_less_unsupported")
        }

        if (taskRemoved) {
            return fail("task_removed")
        }

        val hiddenAt = displayHiddenAtMs.get()
        // Example with the default limit: hidden at 100000 ms, now 135000 ms, age 35000 > 30000,
        // so the attempt fails with background_age_exceeded.
        if (hiddenAt != 0L && SystemClock.elapsedRealtime() - hiddenAt > maxBackgroundAgeMs()) {
            return fail("background_age_exceeded")
        }

        // Skips states that are not Focused, activities whose weak reference is cleared, and the
        // fullscreen display itself; no such host within 5 s gives null and foreground_timeout.
        val host = withTimeoutOrNull(RECOVERY_TIMEOUT_MS) {
            focusRepository.focusState
                .mapNotNull { (it as? FocusState.Focused)?.activity?.get() }
                .filter { it !is FullScreenWebViewDisplay }
                .first()
        } ?: return fail("foreground_timeout")

        val originalHost = adObject?.activity?.get()
        // When the ad recorded no activity, or its reference is cleared, any focused host is
        // accepted.
        if (originalHost != null && originalHost != host) {
            return fail("host_mismatch")
        }

        val ready = withTimeoutOrNull(RECOVERY_TIMEOUT_MS) {
            coroutineScope {
                // Completed once the collector is subscribed; the launch waits on it so a
                // DisplayReady emitted right after startActivity cannot be missed.
                val listening = CompletableDeferred<Unit>()
                val result = async {
                    AndroidFullscreenWebViewAdPlayer.displayMessages
                        .onSubscription { listening.complete(Unit) }
                        .first {
                            it is DisplayMessage.DisplayReady &&
                                it.opportunityId == opportunityId
                        }
                }
                listening.await()
                // A failed launch cancels the listener and yields null, which is reported the same
                // way as a real timeout.
                if (launchDisplay(host).isFailure) {
                    result.cancel()
                    null
                } else {
                    result.await()
                }
            }
        }

        if (ready == null) {
            return fail("confirm_timeout")
        }

        sendDiagnosticEvent("native_show_display_recovery_success", adObject = adObject)
        return true
    }

    private fun fail(reason: String): Boolean {
        sendDiagnosticEvent(
            "native_show_display_recovery_failure",
            tags = mapOf("reason" to reason),
            adObject = adObject
        )
        return false
    }

    private fun getIntent(context: Context, flags: Int): Intent {
        val intent = Intent(context, FullScreenWebViewDisplay::class.java)
        intent.putExtra("opportunityId", opportunityId)
        // Show options are sent as a JSON string only when present.
        showOptions.unityAdsShowOptions?.let {
            intent.putExtra("showOptions", JSONObject(it).toString())
        }
        intent.addFlags(flags)
        intent.putExtra("orientation", orientationRepository.resumedActivityOrientation.value)
        intent.putExtra(EXTRA_RECOVERY_REATTACH, true)
        return intent
    }

    private fun launchDisplay(context: Context): Result<Unit> {
        val configFlags =
            sessionRepository.nativeConfiguration.overwriteIntentFlagActivity
        // A configured value of 0 means use NEW_TASK with NO_ANIMATION; any other value replaces
        // these flags entirely.
        val flags = if (configFlags == 0) {
            Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        } else {
            configFlags
        }

        // If startActivity throws with configured flags, it is retried once with the default
        // flags; if the defaults were already used, the exception is rethrown so the Result is a
        // failure.
        return runCatching { context.startActivity(getIntent(context, flags)) }.recoverCatching {
            if (flags == Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
            ) {
                throw it
            } else {
                context.startActivity(
                    getIntent(
                        context,
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )
                )
            }
        }
    }

    /**
     * A flag value of 0 falls back to 30000 ms; for example 60000 gives 60000L.
     */
    private fun maxBackgroundAgeMs(): Long =
        sessionRepository.featureFlags.recoverFullscreenDisplayMaxBackgroundAgeMs.takeIf { it != 0 }?.toLong()
            ?: DEFAULT_MAX_BACKGROUND_AGE_MS

    /**
     * Returns true when the destroy was handled by a successful recovery or an incident is
     * already being handled, false otherwise. [AtomicBoolean] ensures only one recovery
     * resolution per incident; the guard is lifted only on success so later callbacks
     * of the same incident are suppressed.
     */
    suspend fun handleExternalDestroy(skipRecovery: Boolean): Boolean {
        // A second call while the guard is set returns true, treating the destroy as already
        // handled.
        if (!incidentInProgress.compareAndSet(false, true)) return true

        return try {
            sendDiagnosticEvent("native_show_display_external_destroy", adObject = adObject)
            // Read before the skipRecovery check, so the task-removal flag is cleared even when no
            // recovery is attempted.
            val taskRemoved = AdTaskRemovalDetectionService.consumeTaskRemoved()
            // With skipRecovery true the attempt is short-circuited and false is returned, leaving
            // the guard set.
            val recovered = !skipRecovery && attemptDisplayRecovery(taskRemoved)
            if (recovered) incidentInProgress.set(false)
            recovered
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation propagates; any other throwable becomes false
            // with the guard still set.
            throw cancellation
        } catch (throwable: Throwable) {
            false
        }
    }

    /**
     * Tracks how long the display has been hidden so recovery can be gated by
     * the configured maximum background age.
     */
    fun start(scope: CoroutineScope) {
        AndroidFullscreenWebViewAdPlayer.displayMessages
            .filterIsInstance<DisplayMessage.VisibilityChanged>()
            .filter { it.opportunityId == opportunityId }
            .onEach { event ->
                if (event.isVisible) {
                    displayHiddenAtMs.set(0)
                } else {
                    // Only the first hidden event is kept: hidden at 1000 then again at 3000
                    // leaves 1000, until a visible event resets it to 0.
                    displayHiddenAtMs.compareAndSet(0, SystemClock.elapsedRealtime())
                }
            }
            .launchIn(scope)
    }

    /** Stops the task-removal detection service. */
    fun stop() {
        // Only the detection service is stopped; the visibility collector started in start runs
        // until its scope ends.
        AdTaskRemovalDetectionService.stop(context)
    }
}
