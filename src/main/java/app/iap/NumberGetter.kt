/*
 * Flattens a store product into a string-keyed map for the web layer.
 */
package app.iap

import products.StoreProduct

/** A store product as the web layer reads it. */
object NumberGetter {
    /**
     * The price is micros over 1_000_000.0, so 4_990_000 becomes 4.99; a product with no period
     * maps to null.
     */
    @JvmStatic
    fun toMap(product: StoreProduct): Map<String, Any?> = mapOf(
        "identifier" to product.id,
        "title" to product.title,
        "price" to product.price.amountMicros / 1_000_000.0,
        "priceString" to product.price.formatted,
        "currencyCode" to product.price.currencyCode,
        "subscriptionPeriod" to product.period?.iso8601,
    )
}
