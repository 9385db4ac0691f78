package paywall

import products.StoreProduct

/** A product bought on a checkpoint. */
class ObtainedProduct(@JvmField val storeProduct: StoreProduct)
