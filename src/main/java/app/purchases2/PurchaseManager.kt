/*
 * Adapts the Amazon store, reached through StoreBilling, to the purchases core's listener model.
 * purchase and queryProducts hand their work to PurchaseFlowLambda and UserDataCallback, passing
 * this manager along with it. Connection state lives in context, listenerRegistered and
 * stateListener. Work queued in pendingRequests before the connection is drained by
 * executePendingRequests.
 */
package app.purchases2

import amazon.ProductDataHandler
import amazon.UserDataHandler
import android.content.Context
import app.billing.BillingBase
import com.amazon.device.iap.PurchasingListener
import app.dispatch.LogLevel
import app.store.StoreBilling
import java.util.Date
import java.util.UUID
import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.coroutine.PurchaseFlowLambda
import app.dispatch.Descriptor
import app.dispatch.PurchasesError
import app.purchase2.PaywallPurchaseManager
import com.amazon.device.iap.model.ProductType
import com.amazon.device.iap.model.Receipt
import dispatch.PurchaseErrorListener
import logging.ListenerOwner
import orchestration.ListenerHolder
import logformat.LogFormatter
import logging.LogConfig
import logging.PurchasesLogger

/**
 * The purchases core's side of the Amazon store: products are fetched for the marketplace of the
 * customer signed in to it, and each product data request is tracked with its outcome and duration;
 * a purchase goes to the store ([purchase]) and its transactions or its error go to [listener].
 */
class PurchaseManager(val store: StoreBilling) : ListenerHolder(null), PurchasingListener {
    /** Told of the transactions a purchase made (c) and of a purchase's error (b, onError). */
    interface Listener : ListenerOwner.ErrorReceiver {
        fun c(transactions: List<Any?>)

        /**
         * A null argument, or one that is not a PurchasesError, throws at this cast before onError
         * runs.
         */
        fun b(error: Any?) = onError(error as PurchasesError)
    }

    /**
     * Null until set; getListener, i and errorListener all return this one field.
     */
    @JvmField var listener: Listener? = null

    override fun getListener(): ListenerOwner.ErrorReceiver? = listener

    fun i(): Listener? = listener

    fun errorListener(): Listener? = listener

    /** The backend's receipt data call, which no server answers here. */
    class Backend {
        /**
         * The body is empty, so neither onSuccess nor onError is called back from here.
         */
        fun a(receiptId: String, userId: String, onSuccess: Any?, onError: Any?) {}
    }

    @JvmField val e = Backend()

    /** The main thread's handler a purchase starts on, and the store's purchase handler. */
    val session by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Built from the same store when the manager is constructed, before any connection exists.
     */
    val billing = PurchaseHandler(store)

    /**
     * Buys [product] for [appUserId] in the store (the connection is up: no connection error), with
     * the presentation [context] of the package it was chosen from.
     */
    fun purchase(activity: Activity, appUserId: String, product: PurchaseParams, context: Descriptor) {
        // The trailing 6 is passed through unchanged; invoke(null) starts the flow within this
        // call.
        PurchaseFlowLambda(this, activity, appUserId, product, context, 6).invoke(null)
    }

    /**
     * The store's purchase: a product the store lets through gives its receipt and the customer
     * signed in to the store; any other gives the store's error.
     */
    class PurchaseHandler(private val store: StoreBilling) {
        /**
         * Each call registers onError with a fresh PaywallPurchaseManager, so a store failure
         * reaches only this purchase's callback.
         */
        fun startPurchase(session: Handler, activity: Activity, appUserId: String, product: PurchaseParams, onSuccess: (Any?, Any?) -> Any?, onError: (Any?) -> Any?) {
            // A null SKU becomes an empty string here rather than failing.
            val sku = product.a ?: ""
            val manager = PaywallPurchaseManager()
            manager.purchaseListener = PurchaseErrorListener { onError(it) }
            store.purchase(sku, manager) {
                // Queries the store again for this one SKU: a missing product, or one with no
                // period, is reported as ENTITLED, and one with a period as SUBSCRIPTION.
                val type = if (store.queryProducts(listOf(sku))[sku]?.period != null) ProductType.SUBSCRIPTION else ProductType.ENTITLED
                // Each success gets a new random UUID and the current time in its receipt, passed
                // along with the store's user data.
                onSuccess(Receipt(UUID.randomUUID().toString(), sku, type, Date()), store.userData)
            }
        }
    }

    /**
     * Both handlers wrap the same store given to this manager.
     */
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

    /**
     * True only once a context is set and before the listener is registered, so a repeat attempt
     * after registration is refused.
     */
    fun canStartConnection(): Boolean = context != null && !listenerRegistered

    /** Runs the requests that waited for the connection, in order. */
    fun executePendingRequests() {
        // Copies and clears the queue under this object's lock, then runs the copy without holding
        // the lock, so anything queued during the run waits for the next drain.
        val requests = synchronized(this) { ArrayList(pendingRequests).also { pendingRequests.clear() } }
        // An exception from one request stops the rest, which are already gone from the queue.
        for (request in requests) request.run()
    }

    /** Fetches the products of [productIds]: [onReceive] gets the list, [onError] a PurchasesError. */
    fun queryProducts(productIds: Set<String>, onReceive: (Any?) -> Unit, onError: (Any?) -> Unit) {
        // No connection error: the user data is fetched, then the product data for its marketplace.
        UserDataCallback(this, onError, productIds, onReceive).invoke(null)
    }

    fun trackProductDataRequest(success: Boolean, requestDate: Date, productIds: Set<String>) {
        val level = LogLevel.DEBUG
        // The message is built only when the configured level admits DEBUG, that is, when logLevel
        // is at or below it.
        if (LogConfig.logLevel <= level) {
            // Example: a request made at 1000 ms and logged at 1250 ms reads "after 250 ms".
            val elapsed = Date().time - requestDate.time
            LogFormatter.log(level, StringBuilder("[Purchases] - "), PurchasesLogger.handler,
                "Amazon product data request for $productIds ${if (success) "succeeded" else "failed"} after $elapsed ms.")
        }
    }
}
