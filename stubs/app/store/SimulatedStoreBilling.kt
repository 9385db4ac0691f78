// Stand-in for the purchases SDK's simulated (test) store billing (not served; billing is not rebuilt).
package app.store

class SimulatedStoreBilling : app.billing.BillingBase {
    override var stateListener: app.billing.BillingBase.StateListener? = null
    override var updatedListener: purchases.PurchasesUpdateListener? = null
}
