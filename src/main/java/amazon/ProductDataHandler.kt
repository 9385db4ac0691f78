/*
 * Answers a product query synchronously from StoreBilling. The products found for the SKUs are
 * mapped to Product objects, wrapped in a ProductsResponse and handed to a MarketplaceCallback
 * built from both callbacks. The request's marketplace is taken in but the lookup is by SKU alone.
 */
package amazon

import app.models.ProductsResponse
import app.purchases2.MarketplaceCallback
import app.store.StoreBilling
import com.amazon.device.iap.model.Product

/**
 * Asks the Amazon store for the products of some SKUs in a marketplace; the answer is converted to
 * store products for [onSuccess], or a failed conversion goes to [onError].
 */
class ProductDataHandler(private val store: StoreBilling) {
    /** Requests waiting for the store's answer, by request id; a timeout (DispatchRunnable) fails the one it removes. */
    @JvmField val pendingRequests = LinkedHashMap<com.amazon.device.iap.model.RequestId, Any>()

    fun getProductData(skus: Set<String>, marketplace: String, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit) {
        // The store answers with the products it sells among the SKUs, in its own product shape; each
        // carries its price in the marketplace's currency.
        val products = store.queryProducts(skus).values.map { Product(it.id, it.title, it.price.formatted, it.price.currencyCode) }
        // When the store returns an empty map, the callback receives an empty product list rather
        // than an error.
        MarketplaceCallback(onSuccess, onError, 1).invoke(ProductsResponse(products))
    }
}
