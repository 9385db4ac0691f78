/*
 * Exercises two uses of SessionStartCoroutine, each picked by its constructor. One starts a
 * workflow step through a WorkflowManager and a StepNavigator, then loads the screens on a job.
 * The other publishes a sessions start event through SessionLogPublisher. The first case polls the
 * screen job while idling Robolectric's main looper, so that tasks posted there can run. The
 * second registers one subscriber and checks the collection states the event reports.
 */
package app.callbacks2

import android.os.Looper
import app.dispatch.PurchaseListener
import app.dispatch.PurchaseOptions
import app.events.StepEvent
import app.monitoring.SubscriberHandle
import app.navigation.StepNavigator
import app.sessions.CollectionState
import app.sessions.SessionLogPublisher
import app.sessions.SessionRecord
import app.sessions.SessionStartEvent
import app.sessions.registry.SubscriberName
import app.sessions.registry.SubscriberRegistry
import app.workflow.StepTrigger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import workflow.Workflow
import workflow.WorkflowStep

/** A workflow's session start: a trigger's step shown and reported, the screens loaded; the sessions start event. */
@RunWith(RobolectricTestRunner::class)
class SessionStartCoroutineTest {
    /**
     * A listener that ignores both callbacks; the first case needs one only to fill the argument.
     */
    private val listener = object : PurchaseListener {
        override fun onResult(purchase: billing.product.PurchaseDetails?, customerInfo: app.dispatch.CustomerInfo?) {}
        override fun onStatus(error: app.dispatch.PurchasesError?, flag: Boolean) {}
    }

    @Test
    fun aTriggerStartsItsStepAndTheScreensLoad() {
        val workflow = Workflow("w", listOf("intro", "plans").associateWith { WorkflowStep(it) })
        val repo = WorkflowManager()
        // History starts with intro, so the test can see it emptied once the trigger starts plans.
        val navigator = StepNavigator(workflow, "intro").also { it.history = listOf("intro") }
        repo.navigator = navigator
        // An empty UiState is set, so the step and screens written into it can be read afterwards.
        repo.uiState.value = WorkflowManager.UiState()
        runBlocking {
            // run(this) executes inside runBlocking's scope, so the step change is done when the
            // block returns, while the screen job may still be running.
            SessionStartCoroutine(navigator, repo, StepTrigger("plans"), workflow, PurchaseOptions(), ScreenActions(), listener).run(this)
        }
        assertEquals("plans", navigator.currentStepId)
        // Starting from the trigger empties the history and reports a single START event for
        // plans.
        assertEquals(emptyList<String>(), navigator.history)
        assertEquals(listOf("plans" to StepEvent.START), repo.reported)
        assertEquals("plans", repo.uiState.value?.step?.id)

        // Polls for up to five seconds, idling the main looper on each pass and sleeping briefly
        // between checks, until the screen job is no longer active.
        val deadline = System.currentTimeMillis() + 5_000
        while (repo.screenJob!!.isActive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Screens are loaded for every step of the workflow, not only for the step that was
        // started.
        assertEquals(setOf("intro", "plans"), repo.uiState.value?.screens?.keys)
    }

    @Test
    fun theSessionStartEventTellsWhichSdksCollect() {
        // The registered handle's lambda returns false, and the event reports that as collection
        // disabled.
        SubscriberRegistry.register(SubscriberName.PERFORMANCE, SubscriberHandle { false })
        val logged = ArrayList<SessionStartEvent>()
        // The fourth argument receives every event published, so the single one logged can be
        // inspected.
        val publisher = SessionLogPublisher("app", null, { 0.5 }, { logged.add(it) }, true)
        runBlocking { SessionStartCoroutine(publisher, SessionRecord("s2", "s1", 1, 5L)).run(this) }
        val info = logged.single().info
        assertEquals("s2", info.sessionId)
        assertEquals(CollectionState.COLLECTION_DISABLED, info.status.performance)
        // This other SDK was never registered, so it is reported as not installed.
        assertEquals(CollectionState.COLLECTION_SDK_NOT_INSTALLED, info.status.crashlytics)
    }
}
