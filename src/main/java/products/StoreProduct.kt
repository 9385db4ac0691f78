/*
 * Interface for a sellable product. Implementers give id, title, price and an optional period, and
 * the default members derive name, type and the alias accessors from those.
 */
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
    /**
     * A null period makes type INAPP; any non-null period makes it SUBS.
     */
    val period: Period?

    /** The title and the price under the names the paywall screens read. */
    val name: String get() = title

    /**
     * Returns the same price as the price property, under another name.
     */
    fun d(): PriceInfo = price

    /** The period, as the paywall's localized texts read it. */
    fun h(): Period? = period

    /** A subscription when it has a period, else a one-time product. */
    val type: app.dispatch.ProductType
        get() = if (period != null) app.dispatch.ProductType.SUBS else app.dispatch.ProductType.INAPP

    fun period(): Period? = period

    /** The id (a) and the default subscription option (e), under the names the purchases code reads. */
    val a: String get() = id

    /**
     * Delegates to defaultOption, which returns null unless an implementer overrides it.
     */
    fun e(): SubscriptionOption? = defaultOption()

    /** The subscription option bought by default, with its free and intro phases; none unless the store gives one. */
    fun defaultOption(): SubscriptionOption? = null

    companion object {
        /** The price a product is sold at. */
        @JvmStatic
        fun findPrice(product: StoreProduct): PriceInfo? = product.price
    }
}
