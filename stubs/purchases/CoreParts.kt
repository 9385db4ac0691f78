// The purchases SDK's core pieces under the names TextEditDispatch uses (renamed; not served, billing is not rebuilt):
// the core is the orchestrator (PurchasesOrchestrator); its state, the log-in and restore steps, the customer info
// helper over the server stand-in, offer and post kinds, the presentation context (the one Descriptor) and the
// callbacks a lookup or a redemption answers through. Nothing reaches a store or a server.
package purchases

import app.coroutine.LogInCallback
import app.dispatch.CustomerInfo
import app.dispatch.PurchasesError

typealias PurchasesCore = PurchasesOrchestrator

typealias CacheFetchPolicy = billing.FetchPolicy

typealias ProductKind = app.dispatch.ProductType

typealias PurchaseContext = app.dispatch.Descriptor

enum class OfferKind { NORMAL, INTRO, TRIAL }

typealias PostReason = app.dispatch.InitiationSource

/** The core's state: whether the app is in the background, and the cached customer infos by user. */
data class PurchasesState(@JvmField val appInBackground: Boolean, @JvmField val purchaseCallbacks: Map<*, *>, @JvmField val firstSet: Boolean) {
    companion object {
        /** copy with the callbacks and flag given (the background flag kept). */
        @JvmStatic
        fun copyWith(state: PurchasesState, callbacks: Map<*, *>, firstSet: Boolean, defaults: Int) =
            PurchasesState(state.appInBackground, callbacks, firstSet)
    }
}

class StateHolder(@Volatile private var state: PurchasesState = PurchasesState(false, emptyMap<Any?, Any?>(), true)) {
    fun current(): PurchasesState = state

    fun set(value: PurchasesState) {
        state = value
    }
}

/** Hands an error to a log-in callback (kind 3) on the thread it runs on. */
class ErrorDispatch(@JvmField val kind: Int, @JvmField val callback: Any?, @JvmField val error: PurchasesError) : Runnable {
    override fun run() {
        (callback as? LogInCallback)?.onError(error)
    }
}

/** Hands an error to a listener that takes one. */
class ErrorForward(@JvmField val listener: Any?, @JvmField val error: PurchasesError, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (listener as? common.Cell)?.value = error
    }
}

/** A log line's text, made when it is written. */
class LogText(@JvmField val intent: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 8) "No purchases to restore; fetching customer info." else "$intent"
}

/** The customer info helper: asks the server stand-in for the customer and hands it to a log-in callback. */
class CustomerInfoHelper(@JvmField val cache: Any?, @JvmField val backend: app.backend.PurchasesBackend) {
    /**
     * The policy, cache and flags go unused, so the backend is always asked; the purchases SDK's
     * helper can answer from its cached customer info as the policy allows.
     */
    fun retrieve(appUserId: String, policy: CacheFetchPolicy, appInBackground: Boolean, options: Any?, allowSharing: Boolean, callback: Any?) {
        backend.getCustomerInfo(appUserId) { (callback as? LogInCallback)?.onReceived(it, false) }
    }
}

/** The offerings manager: fetches the offerings (no server here: the fetch ends with nothing). */
class OfferingsManager {
    @JvmField var fetches = 0

    fun fetch(appInBackground: Boolean, appUserId: String, context: offerings.FetchContext, force: Boolean) {
        fetches++
    }
}

/** Syncs the entitlements of the user (nothing to sync with here). */
class EntitlementsSyncer {
    fun sync(appUserId: String, appInBackground: Boolean, onSuccess: Any?, onError: Any?) {}
}

/** Tells the platform's backup that data changed (counts the changes; no backup service here). */
class BackupNotifier {
    @JvmField var changes = 0

    fun dataChanged() {
        changes++
    }
}

/** Posts a purchase to the server (none here: the error step runs with a network error). */
class PostHandler {
    fun postToBackend(purchase: Any?, product: Any?, offering: Any?, isRestore: Boolean, appUserId: String?,
                      reason: PostReason, finish: Boolean, onSuccess: RestoreStep, onError: RestoreStep) {
        onError.invoke(PurchasesError("The purchases server can't be reached.", PurchasesErrorCode.NetworkError))
    }
}

/** A restore's step after one purchase is posted: 0 success, 1 error; the last one fetches the customer info. */
class RestoreStep(@JvmField val sorted: List<*>, @JvmField val purchase: Any?, @JvmField val core: PurchasesCore,
                  @JvmField val callback: customer.CustomerInfoCallback, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        if (purchase === sorted.lastOrNull()) {
            if (kind == 1 && result is PurchasesError) callback.onError(result)
            else core.fetchCustomerInfo(CacheFetchPolicy.FETCH_CURRENT, false, callback)
        }
        return Unit
    }
}

fun interface PurchaseFoundCallback {
    fun invoke(purchase: app.store.StoreTransaction)
}

fun interface ResultCallback {
    fun invoke(result: Any?)
}

/** The web purchase redemption: the identity it redeems for and the server client it posts through. */
class WebRedemption(@JvmField val identity: Any?, @JvmField val backend: Any?)
