// The purchases SDK's purchase and pricing models under the names the transaction loader uses (renamed; not served):
// a store purchase is the one StoreTransaction, its state the one PurchaseState; a pricing phase's offer payment
// mode (a free trial, or an introductory price paid once or over several periods).
package model

typealias StorePurchase = app.store.StoreTransaction

typealias PurchaseState = app.store.PurchaseState

enum class PaymentMode { FREE_TRIAL, SINGLE_PAYMENT, DISCOUNTED_RECURRING_PAYMENT }

class PricingPhase(private val paymentMode: PaymentMode?) {
    fun periodType(): PaymentMode? = paymentMode
}
