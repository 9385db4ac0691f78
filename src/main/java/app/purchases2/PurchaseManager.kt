package app.purchases2

import amazon.ProductDataHandler
import amazon.UserDataHandler
import android.content.Context
import app.billing.BillingBase
import com.amazon.device.iap.PurchasingListener
import app.dispatch.LogLevel
import app.store.StoreBilling
import java.util.Date
import logformat.LogFormatter
import logging.LogConfig
import logging.PurchasesLogger

/**
 * The purchases core's side of the Amazon store: products are fetched for the marketplace of the
 * customer signed in to it, and each product data request is tracked with its outcome and duration.
 */
class PurchaseManager(val store: StoreBilling) : PurchasingListener {
    val userDataHandler = UserDataHandler(store)
    val productDataHandler = ProductDataHandler(store)

    /** The app's context that the store's listener is registered with; the store connects once it is set. */
    var context: Context? = null

    /** Whether this manager listens to the store (MainThreadTask case 0 registers it). */
    @Volatile
    var listenerRegistered = false

    /** Told once the store is connected. */
    var stateListener: BillingBase.StateListener? = null

    /** The requests that wait for the connection. */
    val pendingRequests = ArrayList<Runnable>()

    fun canStartConnection(): Boolean = context != null && !listenerRegistered

    /** Runs the requests that waited for the connection, in order. */
    fun executePendingRequests() {
        val requests = synchronized(this) { ArrayList(pendingRequests).also { pendingRequests.clear() } }
        for (request in requests) request.run()
    }

    /** Fetches the products of [productIds]: [onReceive] gets the list, [onError] a PurchasesError. */
    fun queryProducts(productIds: Set<String>, onReceive: (Any?) -> Unit, onError: (Any?) -> Unit) {
        // No connection error: the user data is fetched, then the product data for its marketplace.
        UserDataCallback(this, onError, productIds, onReceive).invoke(null)
    }

    fun trackProductDataRequest(success: Boolean, requestDate: Date, productIds: Set<String>) {
        val level = LogLevel.DEBUG
        if (LogConfig.logLevel <= level) {
            val elapsed = Date().time - requestDate.time
            LogFormatter.log(level, StringBuilder("[Purchases] - "), PurchasesLogger.handler,
                "Amazon product data request for $productIds ${if (success) "succeeded" else "failed"} after $elapsed ms.")
        }
    }
}
