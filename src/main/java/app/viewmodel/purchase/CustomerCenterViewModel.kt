/*
 * Backs the customer center with two sources. load fetches the customer through sync, lists each
 * active subscription with its store product, and publishes the result to mutableState. check
 * reuses the cached customer and fetches only when it is empty. Purchases and restores go straight
 * to the store, and a restore reloads the screen only when it found something.
 */
package app.viewmodel.purchase

import androidx.lifecycle.viewModelScope
import app.backend.PurchasesBackend
import app.dispatch.CustomerInfo
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.dispatch.PurchasesException
import app.paywall.dismissal.Loaded
import app.paywall.dismissal.PurchaseInfo
import app.purchase.model.CustomerCenterConfig
import app.purchase2.PaywallPurchaseManager
import app.store.StoreBilling
import dispatch.PurchaseErrorListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import paywall.dismissal.DismissMode

/**
 * The customer center of [appUserId]: its customer comes from [backend], its purchases from [store]. A restore finds
 * the purchases the store holds (none unless a test's own call records one) and then asks the server for the customer
 * again; a purchase goes through the store, which buys only what a test's own call lets through.
 */
class CustomerCenterViewModel(
    private val store: StoreBilling,
    private val backend: PurchasesBackend,
    private val appUserId: String,
    private val config: CustomerCenterConfig,
) : SupportState() {
    /** The customer as the server last gave it. */
    var customerInfo: CustomerInfo? = null
        /**
         * Only sync assigns it, just before resuming its caller.
         */
        private set

    /** What the last restore found: null before one, else the ids of the store's purchases (empty: none found). */
    val restoreResult = MutableStateFlow<Set<String>?>(null)

    /** There is no support desk server here: a ticket fails as an unreachable server does. */
    override val api = object : TicketApi {
        // Every ticket throws a PurchasesException with NetworkError, so callers take their
        // network-failure path.
        override suspend fun createTicket(email: String, description: String): TicketResult =
            throw PurchasesException(PurchasesError("The support server could not be reached.", PurchasesErrorCode.NetworkError))
    }

    override fun refresh() {
        // Runs in viewModelScope, so a pending load is cancelled when the view model is cleared.
        viewModelScope.launch { load(null, null) }
    }

    /** The customer's active subscriptions, as the customer center lists them. */
    private fun purchasesOf(info: CustomerInfo): List<PurchaseInfo> =
        info.activeSubscriptions.map { id -> PurchaseInfo(id, null, store.queryProducts(listOf(id))[id]) }

    override suspend fun load(a: Any?, b: Any?): Any? {
        // Goes to the backend every time, since sync does not consult the cached customer. Each
        // active subscription then costs one store query.
        val info = sync(false) as CustomerInfo
        val loaded = Loaded(
            config, purchasesOf(info), null, info.managementURL,
            Loaded.Navigation(emptyList()), DismissMode.CLOSE, false,
        )
        // Published before returning, so observers see the same Loaded the caller gets.
        mutableState.value = loaded
        return loaded
    }

    override suspend fun sync(isForced: Boolean): Any? = suspendCoroutine { done ->
        backend.getCustomerInfo(appUserId) { info ->
            customerInfo = info
            // Stores the customer before resuming, so code after the await sees customerInfo set.
            done.resume(info)
        }
    }

    /** Whether the customer has an active entitlement. */
    override suspend fun check(a: Any?): Any? = (customerInfo ?: sync(false) as CustomerInfo).entitlements.active.isNotEmpty()

    /** The store holds no pending purchases here. */
    override suspend fun loadPending(): Any? = emptyList<Any?>()

    /**
     * Only products the store returns appear in the map, each id paired with its price.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadPrices(a: Any?, b: Any?): Any? =
        store.queryProducts(a as Collection<String>).mapValues { it.value.price }

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadProducts(a: Any?, b: Any?, c: Any?, d: Any?): Any? = store.queryProducts(a as Collection<String>)

    /** Buys product [a] through the store: the purchase's error, or null once bought. */
    override suspend fun purchase(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = suspendCoroutine { done ->
        val manager = PaywallPurchaseManager()
        // Both paths resume the same continuation: the listener with the error, and the store's
        // completion with null.
        manager.purchaseListener = PurchaseErrorListener { done.resume(it) }
        store.purchase(a as String, manager) { done.resume(null) }
    }

    override suspend fun restore(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        val found = store.queryPurchases()
        // Published even when empty, which tells observers that a restore ran and found nothing,
        // unlike null.
        restoreResult.value = found
        // An empty result leaves the loaded screen as it was.
        if (found.isNotEmpty()) load(null, null)
        return found
    }

    /** Hands the customer, fetched again, to [a]. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun subscribe(a: Any?, b: Any?): Any? = (a as (Any?) -> Any?).invoke(sync(true))
}
