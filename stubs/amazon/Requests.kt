// Stand-in for the purchases SDK's Amazon store requests (not served as a jar): the SKUs asked for and where a
// failure goes.
package amazon

import app.dispatch.PurchasesError

class ProductRequest(@JvmField val skus: Set<String>, @JvmField val onError: (PurchasesError) -> Unit)

class UserDataRequest(@JvmField val onError: (PurchasesError) -> Unit)
