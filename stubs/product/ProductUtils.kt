// Stand-in for the paywall UI library's product helper (renamed; not served as a jar): a store product's id.
package product

object ProductUtils {
    fun getProductId(product: products.StoreProduct): String = product.id
}
