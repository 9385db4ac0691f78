// Stand-in for the purchases SDK's customer-info callback (renamed; not served).
package app.callbacks

interface CustomerInfoCallback {
    fun onCustomerInfo(customerInfo: app.dispatch.CustomerInfo)

    fun onError(error: app.dispatch.PurchasesError)
}
