/*
 * Looks up (variant 0) or fetches (any other variant) a named workflow through the purchases core
 * of the manager's client.
 */
package app.callbacks2

import app.dispatch.PurchasesErrorCode
import app.dispatch.PurchasesError
import app.dispatch.PurchasesException
import app.dispatch.PurchasesImpl
import kotlinx.coroutines.CoroutineScope

class WorkflowFetchCoroutine(
    private val variant: Int,
    private val manager: WorkflowManager,
    private val workflowName: String
) {
    suspend fun run(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> lookup(scope)
            else -> fetch(scope)
        }
    }

    suspend fun lookup(scope: CoroutineScope): Any? {
        val mgr = manager
        return (mgr.client.purchases as PurchasesImpl).core.workflows.lookup(workflowName)
    }

    suspend fun fetch(scope: CoroutineScope): Any? {
        val mgr = manager
        val core = (mgr.client.purchases as PurchasesImpl).core
        // Fetching is refused with a configuration error in UI preview mode and when workflows are
        // disabled. The preview check runs first, so preview mode reports its own error even when
        // the flag is off.
        if (core.config.ui.preview) {
            throw PurchasesException(PurchasesError("Workflows cannot be fetched in UI preview mode.", PurchasesErrorCode.ConfigurationError))
        }
        if (!core.flags.enabled) {
            throw PurchasesException(PurchasesError("Workflows are not enabled.", PurchasesErrorCode.ConfigurationError))
        }
        return core.workflows.fetch(workflowName)
    }

}
