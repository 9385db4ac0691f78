/*
 * Splits a customer-info callback into two lambdas, so each outcome has its own handler.
 */
package app.dispatch

/**
 * A customer-info callback made of two functions: the error goes to [primaryCallback], the customer
 * info to [customerInfoCallback].
 */
class ResultForwarder(
    @JvmField val primaryCallback: (PurchasesError) -> Unit,
    @JvmField val customerInfoCallback: (CustomerInfo) -> Unit,
) {
    /**
     * Calls primaryCallback directly, on the caller's own thread.
     */
    fun onError(error: PurchasesError) = primaryCallback(error)

    fun onCustomerInfo(customerInfo: CustomerInfo) = customerInfoCallback(customerInfo)
}
