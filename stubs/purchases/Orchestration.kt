// Stand-ins for the purchases SDK's orchestration pieces (renamed; not served, billing is not rebuilt): the
// orchestrator with its server client and billing wrapper, a purchase request, and the callbacks a log-in or a
// purchase answers through.
package purchases

class PurchasesOrchestrator(@JvmField val backend: app.backend.PurchasesBackend, @JvmField val billingWrapper: store.BillingWrapper) {
    /** The block store that keeps the app user id (no client here), the identity and web redemption parts. */
    class Blockstore(@JvmField val client: Any?, @JvmField val scope: Any?)

    @JvmField var blockstore = Blockstore(null, null)
    @JvmField val identityManager = tasks.IdentityManager()
    @JvmField val webRedemption = WebRedemption(identityManager, backend)
    @JvmField val stateHolder = StateHolder()
    @JvmField val offeringsManager = OfferingsManager()
    @JvmField val customerInfoHelper = CustomerInfoHelper(null, backend)
    @JvmField val entitlementsSyncer = EntitlementsSyncer()
    @JvmField val backupManager = BackupNotifier()
    @JvmField val postHandler = PostHandler()

    fun setState(state: PurchasesState) = stateHolder.set(state)

    /** Runs [action] on the main thread. */
    fun dispatch(action: Runnable) {
        android.os.Handler(android.os.Looper.getMainLooper()).post(action)
    }

    fun fetchOptions(): Any? = null

    /** Hands the customer (from the server stand-in) to [callback]. */
    fun fetchCustomerInfo(policy: CacheFetchPolicy, appInBackground: Boolean, callback: customer.CustomerInfoCallback) {
        backend.getCustomerInfo(identityManager.currentAppUserId()) { callback.onCustomerInfo(it) }
    }
}

class PurchaseRequest

class PendingCallback(
    @JvmField val orchestrator: PurchasesOrchestrator,
    @JvmField val callback: PendingCallback?,
    @JvmField val primary: String,
    @JvmField val secondary: String,
    @JvmField val kind: Int,
)

class PurchaseHandler(
    @JvmField val orchestrator: PurchasesOrchestrator,
    @JvmField val productId: String,
    @JvmField val listener: app.listeners.PurchaseListener,
    @JvmField val callback: core.PurchaseCallback,
)

/** The purchases SDK's store settings (renamed): the defaults. */
class StoreSettings {
    companion object {
        @JvmStatic
        fun defaults() = StoreSettings()
    }
}

/** Told of updated purchases. */
fun interface PurchasesUpdateListener {
    fun onUpdated(purchases: List<Any?>)
}

/** Told of an in-app message's result. */
fun interface InAppMessageCallback {
    fun onResult(result: Any?)
}

/** The purchases SDK's support helpers (renamed): its log handler, and a purchase token's hash. */
object PurchasesSupport {
    val logger: logging.LogHandler get() = logging.PurchasesLogger.handler

    @JvmStatic
    fun hashToken(token: String): String =
        java.security.MessageDigest.getInstance("SHA-1").digest(token.toByteArray()).joinToString("") { "%02x".format(it) }
}
