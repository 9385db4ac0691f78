package app.paywall.dismissal

import products.StoreProduct

/** A purchase as the customer center lists it: its identifier, its title and its product, when the store sells it. */
data class PurchaseInfo(val identifier: String, val title: String?, val product: StoreProduct?)
