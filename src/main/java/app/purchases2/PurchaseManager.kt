package app.purchases2

import amazon.ProductDataHandler
import amazon.UserDataHandler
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
class PurchaseManager(val store: StoreBilling) {
    val userDataHandler = UserDataHandler(store)
    val productDataHandler = ProductDataHandler(store)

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
