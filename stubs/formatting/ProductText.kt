// Stand-in for the paywall UI library's product text helper (renamed; not served): a product's id.
package formatting

object ProductText {
    @JvmStatic
    fun productIdOf(product: products.StoreProduct): String = product.id
}
