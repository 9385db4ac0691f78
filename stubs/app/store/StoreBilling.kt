// Stand-in for the app store's billing service (not to be had here): it sells only the products
// and holds only the purchases that a test's own call puts in it; by default it sells nothing and
// nothing has been bought. A purchase goes through only when a test's own call has let it;
// otherwise the customer doesn't pay and the purchase is cancelled. It makes no network call.
package app.store

import app.subscription.PeriodUnit
import billing.product.Period
import billing.product.PriceInfo
import products.StoreProduct

class StoreBilling {
    private val products = LinkedHashMap<String, StoreProduct>()
    private val purchased = LinkedHashSet<String>()

    /** A product the store sells. */
    class Product(
        override val id: String,
        override val title: String,
        override val price: PriceInfo,
        override val period: Period?,
    ) : StoreProduct

    /** Puts [product] on sale (a test's call). */
    fun addProduct(product: StoreProduct) {
        products[product.id] = product
    }

    /** Records a purchase of [productId] (a test's call). */
    fun addPurchase(productId: String) {
        purchased.add(productId)
    }

    /** The products on sale among [ids], by id. */
    fun queryProducts(ids: Collection<String>): Map<String, StoreProduct> =
        ids.mapNotNull { products[it] }.associateBy { it.id }

    private val payable = LinkedHashSet<String>()

    /** Lets a purchase of [productId] go through (a test's call). */
    fun allowPurchase(productId: String) {
        payable.add(productId)
    }

    /**
     * Buys [productId] for the purchase in progress of [manager]: when a test has let it, the
     * purchase is recorded and [onPurchased] runs; otherwise it is cancelled, which reaches the
     * manager's listener (app.purchase2.PurchaseCallback).
     */
    fun purchase(productId: String, manager: app.purchase2.PaywallPurchaseManager, onPurchased: () -> Unit) {
        if (productId in payable && productId in products) {
            purchased.add(productId)
            onPurchased()
        } else {
            app.purchase2.PurchaseCallback(manager, 1).invoke()
        }
    }

    /** The ids of the products bought, empty unless a test added one. */
    fun queryPurchases(): Set<String> = purchased.toSet()

    /** The customer signed in to the store, as the Amazon store describes them; none unless a test's own call sets one. */
    var userData: com.amazon.device.iap.model.UserData? = null
}
