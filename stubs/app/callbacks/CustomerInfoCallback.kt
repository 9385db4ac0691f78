// Stand-in for the purchases SDK's customer-info callback (renamed; not served; the code also names it
// callbacks.CustomerInfoReceiver and customer.CustomerInfoCallback): the customer, or why not.
package app.callbacks

interface CustomerInfoCallback {
    fun onCustomerInfo(customerInfo: app.dispatch.CustomerInfo)

    fun onError(error: app.dispatch.PurchasesError)
}
