// Stand-in for the purchases SDK's stored products (renamed; not served): products by id with their pricing phases.
package products

class StoredProductDetails(@JvmField val phases: List<*>)

class StoredProduct(@JvmField val details: StoredProductDetails?)

class ProductStore(@JvmField val products: Map<String, StoredProduct> = emptyMap()) {
    fun findProduct(id: String): StoredProduct? = products[id]
}
