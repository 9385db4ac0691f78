// The purchases SDK's Amazon billing (the project's app.purchases2.PurchaseManager) and the Amazon store's product
// (its SKU) under renamed names.
package nj

typealias i_2 = app.purchases2.PurchaseManager

/** The Amazon store's product: its SKU. */
class n_2(@JvmField val a: String?)
