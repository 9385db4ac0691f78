package app.viewmodel.purchase

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The customer center's view model. Its loads, purchases, restores and syncs suspend; the
 * ContinuationFor* classes are their frames. [refresh] loads the state again.
 */
abstract class SupportState : ViewModel() {
    /** The customer center's state: loading, Loaded or an ErrorState. */
    val mutableState = MutableStateFlow<Any?>(null)

    /** The support desk that tickets are sent to. */
    abstract val api: TicketApi

    interface TicketApi {
        suspend fun createTicket(email: String, description: String): TicketResult
    }

    class TicketResult(@JvmField val success: Boolean)

    abstract fun refresh()

    abstract suspend fun check(a: Any?): Any?

    abstract suspend fun load(a: Any?, b: Any?): Any?

    abstract suspend fun loadPending(): Any?

    abstract suspend fun loadPrices(a: Any?, b: Any?): Any?

    abstract suspend fun loadProducts(a: Any?, b: Any?, c: Any?, d: Any?): Any?

    abstract suspend fun purchase(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any?

    abstract suspend fun restore(a: Any?, b: Any?, c: Any?, d: Any?): Any?

    abstract suspend fun subscribe(a: Any?, b: Any?): Any?

    abstract suspend fun sync(isForced: Boolean): Any?

    companion object {
        /** The static body of [purchase] (its frame keeps the same five locals), called with the view model first. */
        @JvmStatic
        suspend fun purchaseFlow(viewModel: SupportState, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? =
            viewModel.purchase(a, b, c, d, e)
    }
}
