/*
 * Drives PaywallController directly on one session with id call, with no activity involved.
 * session() builds a PresentationState in a given CheckpointStatus, whose error presenter reports
 * to a host that records each error screen and finishes at once. The tests then feed results,
 * dismissals and errors by that id and read what the session's deferred completes with. Each test
 * leaves the deferred completed, so getCompleted() is the single point where the outcome and its
 * dismiss flag are read.
 */
package paywall

import app.dispatch.CheckpointRequest
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.dispatch.q_2
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.PresentationState

/** The controller's rules for dismissal and for which outcome a presentation keeps. */
@RunWith(RobolectricTestRunner::class)
class PaywallControllerTest {

    private val controller = PaywallController()
    private val listener = object : q_2 {}

    private val errorScreens = ArrayList<ErrorScreenRequest>()
    private val host = object : CheckpointHost {
        // Calling onDone straight away lets the presentation end within the same call.
        override fun showErrorScreen(request: ErrorScreenRequest, onDone: () -> Unit) {
            errorScreens.add(request)
            onDone()
        }
    }

    private fun session(state: CheckpointStatus): PresentationState {
        val request = CheckpointRequest()
        request.errorPresenter = errors.CheckpointErrorPresenter(host, "gate", 12, emptyMap<String, Any>())
        val session = PresentationState("call", request, setOf(listener), {}, listener, CompletableDeferred())
        session.state = state
        controller.sessionHolder.b = session
        return session
    }

    /**
     * Sets the result first, then asks to dismiss; getCompleted throws if the deferred is still
     * incomplete, so every case here relies on handleDismiss completing it.
     */
    private fun dismissible(state: CheckpointStatus, activeSubscription: Boolean, status: zb.a_2? = null): Boolean {
        val session = session(state)
        controller.updateResult("call", status)
        controller.handleDismiss("call", activeSubscription) {}
        return session.events.getCompleted().canDismiss
    }

    @Test
    fun dismissalFollowsTheCheckpointStatus() {
        // NOT_PASSED may always be dismissed; PASSED blocks it even with an active subscription;
        // NOT_APPLICABLE follows the subscription unless a purchase or a restore has completed.
        assertEquals(true, dismissible(CheckpointStatus.NOT_PASSED, false))
        assertEquals(false, dismissible(CheckpointStatus.PASSED, true))
        assertEquals(true, dismissible(CheckpointStatus.NOT_APPLICABLE, true))
        assertEquals(false, dismissible(CheckpointStatus.NOT_APPLICABLE, false))
        assertEquals(false, dismissible(CheckpointStatus.NOT_APPLICABLE, true, PurchaseCompleted(null)))
        assertEquals(false, dismissible(CheckpointStatus.NOT_APPLICABLE, true, RestoreCompleted(null)))
    }

    @Test
    fun anErrorWithoutACompletedPurchaseShowsTheErrorScreenAndEndsThePresentation() {
        val session = session(CheckpointStatus.NOT_PASSED)
        // A cancellation is not a completed purchase, so the error that follows shows the screen
        // for gate from the paywall source.
        controller.updateResult("call", Cancelled)
        controller.onPaywallError("call", PurchasesError("unpaid", PurchasesErrorCode.PurchaseCancelledError))
        assertEquals(listOf("gate" to ErrorSource.PAYWALL), errorScreens.map { it.identifier to it.source })
        val result = session.events.getCompleted()
        assertSame(Cancelled, result.status)
        assertEquals(true, result.canDismiss)
    }

    @Test
    fun aCompletedPurchaseOrRestoreIsKeptOverLaterOutcomesAndErrors() {
        val session = session(CheckpointStatus.NOT_PASSED)
        val purchase = PurchaseCompleted(null)
        controller.updateResult("call", purchase)
        // A later Cancelled does not replace a completed purchase, while a restore does.
        controller.updateResult("call", Cancelled)
        assertSame(purchase, session.status)
        val restore = RestoreCompleted(null)
        controller.updateResult("call", restore)
        assertSame(restore, session.status)

        // With a completed restore, the error ends the presentation with that restore and shows no
        // error screen.
        controller.onPaywallError("call", PurchasesError("unpaid", PurchasesErrorCode.PurchaseCancelledError))
        val result = session.events.getCompleted()
        assertSame(restore, result.status)
        assertEquals(true, result.canDismiss)
        assertEquals(0, errorScreens.size)
    }
}
