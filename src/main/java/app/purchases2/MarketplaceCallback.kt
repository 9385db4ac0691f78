/*
 * Adapts a single-argument callback to a behavior chosen by kind, forwarding results to a first
 * and a second callback. The three-argument constructor always builds kind 0, which reads the
 * marketplace from a UserData value and routes success or failure. The other constructor sets kind
 * directly.
 */
package app.purchases2

import com.amazon.device.iap.model.UserData
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.dispatch.PurchasesException
import app.models.ProductsResponse
import app.store.ProductConverter

class MarketplaceCallback : (Any?) -> Unit {
    /**
     * Kind 1 converts products, and kind 2 or any higher value passes the same value to both
     * callbacks, first then second.
     */
    val kind: Int
    val firstCallback: (Any?) -> Unit
    val secondCallback: (Any?) -> Unit

    constructor(pm: PurchaseManager, onSuccess: (Any?) -> Unit, onFailure: (Any?) -> Unit) {
        kind = 0
        firstCallback = onSuccess
        secondCallback = onFailure
    }

    constructor(first: (Any?) -> Unit, second: (Any?) -> Unit, kind: Int) {
        this.kind = kind
        firstCallback = first
        secondCallback = second
    }

    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                val userData = t as UserData
                val marketplace: String? = userData.marketplace
                // A null marketplace becomes a StoreProblemError sent to the second callback, and
                // the first callback never runs.
                if (marketplace == null) {
                    val error = PurchasesError(
                        "Failed to get marketplace from user data. It was null.",
                        PurchasesErrorCode.StoreProblemError)
                    secondCallback.invoke(error)
                } else {
                    firstCallback.invoke(marketplace)
                }
            }
            1 -> {
                val onProducts = firstCallback
                val response = t as ProductsResponse
                // The try also covers onProducts, so a PurchasesException thrown from it is
                // reported through the second callback as well.
                try {
                    val products = response.products.map { ProductConverter.convert(it) }
                    onProducts.invoke(products)
                } catch (e: PurchasesException) {
                    secondCallback.invoke(e.error)
                }
            }
            2 -> {
                firstCallback.invoke(t)
                secondCallback.invoke(t)
            }
            else -> {
                firstCallback.invoke(t)
                secondCallback.invoke(t)
            }
        }
    }
}
