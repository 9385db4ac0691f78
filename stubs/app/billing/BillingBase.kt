// Stand-in for the purchases SDK's store billing base (not served; billing is not rebuilt): the listener told once
// the store is connected, and the one told of updated purchases.
package app.billing

interface BillingBase {
    fun interface StateListener {
        fun onConnected()
    }

    var stateListener: StateListener?

    var updatedListener: purchases.PurchasesUpdateListener?

    fun purchasesUpdatedListener(): purchases.PurchasesUpdateListener? = updatedListener
}
