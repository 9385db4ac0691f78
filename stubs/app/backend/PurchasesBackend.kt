// Stand-in for the purchases server (not to be had here): it makes no network call. It answers
// offerings only when a test's own call has set them, and otherwise fails as an unreachable server
// does; the customer it describes has no entitlements and no purchases unless a test sets one.
package app.backend

import app.common.DataSource
import app.common.ErrorBehavior
import app.dispatch.CustomerInfo
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import java.util.Date
import org.json.JSONObject

class PurchasesBackend {
    /** The offerings answer; null: the server can't be reached. */
    var offeringsResponse: JSONObject? = null

    /** The customer answer; null: an unpaid customer. */
    var customerInfo: CustomerInfo? = null

    fun getOfferings(
        appUserId: String,
        appInBackground: Boolean,
        onSuccess: (JSONObject, DataSource, String) -> Unit,
        onError: (PurchasesError, ErrorBehavior) -> Unit,
    ) {
        val body = offeringsResponse
        if (body == null) {
            onError(
                PurchasesError("The purchases server can't be reached.", PurchasesErrorCode.NetworkError),
                ErrorBehavior.SHOULD_FALLBACK_TO_CACHED_OFFERINGS,
            )
        } else {
            onSuccess(body, DataSource.MAIN, body.toString())
        }
    }

    fun getCustomerInfo(appUserId: String, onSuccess: (CustomerInfo) -> Unit) {
        onSuccess(customerInfo ?: CustomerInfo.unpaid(appUserId, Date()))
    }
}
