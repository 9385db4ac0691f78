// The purchases SDK's purchase and pricing models under the names the transaction loader uses (renamed; not served):
// a store purchase is the one StoreTransaction, its state the one PurchaseState; a pricing phase's period type.
package model

typealias StorePurchase = app.store.StoreTransaction

typealias PurchaseState = app.store.PurchaseState

enum class PeriodType { NORMAL, TRIAL, INTRO, PREPAID }

class PricingPhase(private val periodType: PeriodType?) {
    fun periodType(): PeriodType? = periodType
}
