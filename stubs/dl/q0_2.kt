// The purchases SDK's store product and purchase type under renamed names: the project's StoreProduct, and the kind of
// store a purchase was made in.
package dl

typealias q0_2 = products.StoreProduct

enum class d0_2 { GOOGLE_PURCHASE, GOOGLE_RESTORED_PURCHASE, AMAZON_PURCHASE }
