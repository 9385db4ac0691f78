/*
 * Drives SuspendTask by hand with a continuation that only stores its result, so a test can see
 * whether the task suspended and what it resumed with. A request given to a coordinator that is
 * not yet ready waits for markReady and is then handled. If the coordinator is disabled before
 * markReady, the task resumes with null and the handler never runs.
 */
package app.lambda2

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class SuspendTaskTest {

    /**
     * Keeps the result it is resumed with; the tests read it right after markReady, so the resume
     * has to happen within that call.
     */
    private class Capture : Continuation<Any?> {
        override val context = EmptyCoroutineContext
        var result: Result<Any?>? = null
        override fun resumeWith(result: Result<Any?>) {
            this.result = result
        }
    }

    private val scope = CoroutineScope(EmptyCoroutineContext)

    @Test
    fun aParkedRequestIsHandledOnceTheCoordinatorIsReady() {
        val request = Request()
        val coordinator = RequestCoordinator { if (it === request) "handled" else "other" }
        val done = Capture()
        // COROUTINE_SUSPENDED here shows the request is waiting, not handled at once.
        assertSame(COROUTINE_SUSPENDED, SuspendTask(coordinator, request, null, 1).invoke(scope, done))
        coordinator.markReady()
        assertEquals("handled", done.result!!.getOrThrow())
    }

    @Test
    fun aCoordinatorDisabledDuringTheWaitGivesNullAndHandlesNothing() {
        var handled = 0
        val coordinator = RequestCoordinator { handled++ }
        val done = Capture()
        SuspendTask(coordinator, Request(), null, 0).invoke(scope, done)
        coordinator.enabled = false
        coordinator.markReady()
        assertNull(done.result!!.getOrThrow())
        assertEquals(0, handled)
    }
}
