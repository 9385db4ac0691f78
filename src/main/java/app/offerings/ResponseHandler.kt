/*
 * Forwards the response body, data source and payload to the provider's handleResponse, together
 * with the captured token timestamp and both callbacks.
 */
package app.offerings

import app.common.DataSource
import org.json.JSONObject

class ResponseHandler(
    @JvmField val latestTokenTimestamp: Int,
    @JvmField val provider: OfferingsSource,
    @JvmField val callback: Function1<*, *>,
    @JvmField val errorHandler: Function1<*, *>
) : Function3<JSONObject, DataSource, String, Unit> {
    override fun invoke(body: JSONObject, originalDataSource: DataSource, responsePayload: String) {
        provider.handleResponse(body, originalDataSource, responsePayload, latestTokenTimestamp, callback, errorHandler)
    }
}
