// Stand-in for the purchases SDK's helper that sends a request to the server (renamed; not served): no server is
// here, so a request is kept and not answered.
package network

class BackendHelper {
    @JvmField val requests = ArrayList<Any?>()

    fun performRequest(endpoint: Any?, body: Map<String, Any?>, delay: Any?, onError: Any?, onSuccess: Any?, appUserId: String) {
        requests.add(endpoint)
    }
}

/** The purchases SDK's endpoints (renamed): the token refresh. */
object Endpoint {
    @JvmField val refresh: Any = endpoints.FixedEndpoint("/subscribers/refresh")
}
