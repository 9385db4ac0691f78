/*
 * Tests a recoverer that relaunches a destroyed fullscreen display in its host activity and
 * reports each outcome as a diagnostic event. The recoverer comes from a factory that takes stub
 * session, focus, orientation and diagnostics objects. The diagnostics stub records every event
 * into a shared list that each test compares at its end. Each test runs on an unconfined scope, so
 * work launched there starts on the calling thread, and cancels that scope when it finishes.
 */
package com.unity3d.ads.adplayer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.FocusState
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.lang.ref.WeakReference
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DisplayRecovererTest {
    private val events = mutableListOf<String>()
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private val diagnostics = object : SendDiagnosticEvent {
        override fun invoke(event: String, value: Double?, tags: Map<String, String>?, adObject: AdObject?) {
            // Strips the common prefix and appends a space and the reason tag when one is present,
            // so "native_show_display_recovery_failure" with reason "task_removed" is recorded as
            // "recovery_failure task_removed".
            events.add(event.removePrefix("native_show_display_") + (tags?.get("reason")?.let { " $it" } ?: ""))
        }
    }

    /**
     * The first feature flag switches recovery on or off; when it is off, the factory returns
     * null, as the first test checks.
     */
    private fun session(enabled: Boolean) = object : SessionRepository {
        override fun getFeatureFlags() = SessionRepository.FeatureFlags(enabled, 0, false)
        override fun getNativeConfiguration() = SessionRepository.NativeConfiguration(0, getFeatureFlags())
    }

    private val focus = object : FocusRepository {
        // Focus always reports the host activity as focused, held through a weak reference.
        override val focusState = flowOf<FocusState>(FocusState.Focused(WeakReference(host)))
    }

    private val orientation = object : OrientationRepository {
        override val resumedActivityOrientation = MutableStateFlow(1)
    }

    /**
     * The factory returns a function that takes the operation id, ad object, show options and
     * scope; its result is nullable.
     */
    private fun recoverer(scope: CoroutineScope, enabled: Boolean = true) =
        displayRecovererFactory(session(enabled), focus, diagnostics, host, orientation)("op", AdObject(), AndroidShowOptions(), scope)

    @Test
    fun aDestroyedDisplayIsRelaunchedInItsHostAndRecoveredOnceReady() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        assertNull(recoverer(scope, enabled = false))
        val recoverer = recoverer(scope)!!
        // Waits until more than one collector is subscribed before emitting, so DisplayReady
        // cannot go out before the recovery is waiting for it.
        launch {
            AndroidFullscreenWebViewAdPlayer.displayMessages.subscriptionCount.first { it > 1 }
            AndroidFullscreenWebViewAdPlayer.displayMessages.emit(DisplayMessage.DisplayReady("op"))
        }
        // Passing false lets recovery proceed, and true means an attempt was made; the relaunched
        // activity is then read back from the shadow.
        assertTrue(recoverer.handleExternalDestroy(false))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FullScreenWebViewDisplay::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra(DisplayRecoverer.EXTRA_RECOVERY_REATTACH, false))
        // The flags must equal exactly these two, so any extra launch flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION, intent.flags)
        assertEquals(listOf("external_destroy", "recovery_attempt", "recovery_success"), events)
        scope.cancel()
    }

    @Test
    fun aFailedOrSkippedIncidentKeepsLaterDestroysFromTryingAgain() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val skipped = recoverer(scope)!!
        // With true the destroy is recorded but no recovery is attempted.
        assertFalse(skipped.handleExternalDestroy(true))
        assertTrue(skipped.handleExternalDestroy(false))
        // This sets state on the service itself rather than on a recoverer, so the recoverer built
        // on the next line sees the task as removed.
        AdTaskRemovalDetectionService.markTaskRemoved()
        assertFalse(recoverer(scope)!!.handleExternalDestroy(false))
        // The list spans both recoverers because they share one diagnostics stub.
        assertEquals(listOf("external_destroy", "external_destroy", "recovery_attempt", "recovery_failure task_removed"), events)
        scope.cancel()
    }

    @Test
    fun aDisplayHiddenLongerThanTheMaximumAgeIsNotRecovered() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val recoverer = recoverer(scope)!!
        // Hides the display and then advances the main looper clock one millisecond past the
        // maximum age, which runs every task due by then.
        AndroidFullscreenWebViewAdPlayer.displayMessages.emit(DisplayMessage.VisibilityChanged("op", false))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DisplayRecoverer.DEFAULT_MAX_BACKGROUND_AGE_MS + 1))
        assertFalse(recoverer.handleExternalDestroy(false))
        assertEquals("recovery_failure background_age_exceeded", events.last())
        scope.cancel()
    }
}
