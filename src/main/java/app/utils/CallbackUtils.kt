/*
 * Casts the value to CustomerInfo, so anything else throws ClassCastException. The mapped result
 * is forwarded only from onReceived; the error path invokes nothing.
 */
package app.utils

import app.dispatch.CustomerInfo
import app.iap.CustomerInfoMapper
import hybrid.ErrorContainer
import hybrid.OnResult

/** Hands a customer on to a callback as the web layer's map. */
object CallbackUtils {
    @JvmStatic
    fun post(customerInfo: Any?, callback: (Any?) -> Any?) {
        CustomerInfoMapper.map(
            customerInfo as CustomerInfo,
            object : OnResult {
                override fun onReceived(map: Map<String, Any?>) {
                    callback(map)
                }

                override fun onError(errorContainer: ErrorContainer) {}
            },
        )
    }
}
