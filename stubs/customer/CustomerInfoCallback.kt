// Stand-in for the purchases SDK's customer info callback (renamed; not served).
package customer

interface CustomerInfoCallback {
    fun onReceived(customerInfo: app.dispatch.CustomerInfo)

    fun onError(error: app.dispatch.PurchasesError)
}
