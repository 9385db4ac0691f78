package products

import billing.product.Period
import billing.product.PriceInfo

/**
 * A product as the store sells it: its id, title, price and, for a subscription, its period.
 */
interface StoreProduct {
    val id: String
    val title: String
    val price: PriceInfo
    val period: Period?

    /** The title and the price under the names the paywall screens read. */
    val name: String get() = title

    fun d(): PriceInfo = price

    companion object {
        /** The price a product is sold at. */
        @JvmStatic
        fun findPrice(product: StoreProduct): PriceInfo? = product.price
    }
}
