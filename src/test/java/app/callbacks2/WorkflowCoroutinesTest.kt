/*
 * Reaches the PurchasesImpl core behind a WorkflowManager's client and sets its flags, published
 * workflows and preview setting directly. It then runs WorkflowFetchCoroutine and
 * ConfigRefreshCoroutine inside runBlocking. For the fetch coroutine, the first argument picks the
 * step: 1 fetches, and 0 looks up what an earlier fetch stored. Refresh and fetch failures are
 * read back as the manager's state and errors, or as a thrown PurchasesException.
 */
package app.callbacks2

import app.dispatch.PurchasesErrorCode
import app.dispatch.PurchasesException
import app.dispatch.PurchasesImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

/** Fetching a workflow and refreshing the config through the manager's purchases core. */
class WorkflowCoroutinesTest {
    private val manager = WorkflowManager()
    /**
     * The cast reaches the core whose settings the fetch and refresh coroutines read.
     */
    private val core = (manager.client.purchases as PurchasesImpl).core

    /**
     * Runs a fetch that is expected to fail and returns its PurchasesException for the caller to
     * inspect.
     */
    private fun fetchError(): PurchasesException = runBlocking {
        try {
            WorkflowFetchCoroutine(1, manager, "onboarding").run(this)
            // fail is declared void, so Kotlin does not know it never returns. The throw gives
            // this branch the type Nothing, so the try yields a PurchasesException.
            fail("the fetch should have thrown")
            throw AssertionError()
        } catch (e: PurchasesException) {
            e
        }
    }

    @Test
    fun aFetchedWorkflowIsFoundByLookupAfterwards() = runBlocking {
        val workflow = Any()
        core.flags.enabled = true
        core.workflows.published["onboarding"] = workflow
        // Before any fetch, the lookup finds nothing, even though the workflow is published.
        assertNull(WorkflowFetchCoroutine(0, manager, "onboarding").run(this))
        assertSame(workflow, WorkflowFetchCoroutine(1, manager, "onboarding").run(this))
        assertSame(workflow, WorkflowFetchCoroutine(0, manager, "onboarding").run(this))
    }

    @Test
    fun previewModeIsReportedBeforeDisabledWorkflowsAndNothingIsFetched() {
        core.workflows.published["onboarding"] = Any()
        core.config.ui.preview = true
        val preview = fetchError()
        assertEquals(PurchasesErrorCode.ConfigurationError, preview.code)
        assertEquals("Workflows cannot be fetched in UI preview mode.", preview.error.message)

        core.config.ui.preview = false
        // Flags are never enabled in this test, so once preview is off, the disabled error comes
        // next.
        assertEquals("Workflows are not enabled.", fetchError().error.message)
        // Neither failed fetch stored the workflow for a later lookup.
        assertNull(core.workflows.lookup("onboarding"))
    }

    @Test
    fun aFailedRefreshMakesThePaywallUnavailableAndShowsTheError() = runBlocking {
        ConfigRefreshCoroutine(2, manager).run(this)
        // The failed refresh leaves the state unavailable, with no preload requested.
        assertEquals(UnavailableState(false), manager.state)
        val shown = manager.errors.value!!
        // The shown message puts an error number in front of the error code's own description.
        assertEquals("Error 12: " + PurchasesErrorCode.NetworkError.description, shown.message)
        assertEquals(PurchasesErrorCode.NetworkError, shown.error.code)
    }
}
