// Stand-in for the bridge HTTP plugin's request options (not served as a jar): method, headers, query parameters
// (each key with its values) and whether they are encoded, timeouts and whether redirects are followed.
package network

class HttpRequestOptions(
    @JvmField val method: String,
    @JvmField val headers: Map<String, String> = emptyMap(),
    @JvmField val params: Map<String, List<String>> = emptyMap(),
    @JvmField val encodeParams: Boolean = true,
    @JvmField val connectTimeout: Int = 0,
    @JvmField val readTimeout: Int = 0,
    @JvmField val disableRedirects: Boolean = false,
)
