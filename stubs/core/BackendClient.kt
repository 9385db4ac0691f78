// Stand-in for the purchases SDK's HTTP client (renamed; not served): its configuration, and a request made with it:
// no server is here, so a request answers nothing.
package core

class BackendClient(@JvmField val config: Any?) {
    companion object {
        @JvmStatic
        fun performRequest(client: BackendClient, baseUrl: java.net.URL, endpoint: Any?, body: Map<*, *>?, postFields: Any?,
                           headers: Map<*, *>, fallback: Any?, appUserId: String, defaults: Int): Any? = null
    }
}
