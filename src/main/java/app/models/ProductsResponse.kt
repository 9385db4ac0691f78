package app.models

import com.amazon.device.iap.model.Product

/**
 * The Amazon store's answer to a product data request: the products it found among those asked for.
 */
class ProductsResponse(val products: List<Product>)
