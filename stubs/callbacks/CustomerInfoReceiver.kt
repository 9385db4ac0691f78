// Stands in for the purchases SDK's customer-info callback (renamed; not served): the customer, or why not.
package callbacks

import app.dispatch.CustomerInfo
import app.dispatch.PurchasesError

interface CustomerInfoReceiver {
    fun onCustomerInfo(customerInfo: CustomerInfo)

    fun onError(error: PurchasesError)
}
