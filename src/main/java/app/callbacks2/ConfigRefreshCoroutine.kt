/*
 * Dispatches on variant: 0 fetches config through the purchases core, 1 reloads the manager, and
 * any other value refreshes the manager with the configured layout. Only the refresh path handles
 * failure. There, a PurchasesException marks the manager unavailable and publishes an "Error code:
 * description" descriptor.
 */
package app.callbacks2

import app.dispatch.PurchasesException
import app.dispatch.PurchasesImpl
import kotlinx.coroutines.CoroutineScope

class ConfigRefreshCoroutine(
    private val variant: Int,
    private val manager: WorkflowManager
) {
    suspend fun run(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> invoke(scope)
            1 -> reload(scope)
            else -> refresh(scope)
        }
    }

    suspend fun invoke(scope: CoroutineScope): Any? {
        val mgr = manager
        // The cast to PurchasesImpl throws ClassCastException for any other purchases
        // implementation.
        return (mgr.client.purchases as PurchasesImpl).core.fetchConfig()
    }

    suspend fun reload(scope: CoroutineScope) {
        manager.reload()
    }

    suspend fun refresh(scope: CoroutineScope) {
        val mgr = manager
        try {
            mgr.refresh(mgr.configuration.layout)
        } catch (e: PurchasesException) {
            mgr.setState(UnavailableState(false))
            val err = e.error
            mgr.errors.value = Descriptor("Error " + err.code.number + ": " + err.code.description, err)
        }
    }

}
