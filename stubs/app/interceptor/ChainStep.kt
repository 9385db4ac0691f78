// The image loader's interceptor chain (Coil, renamed; not to be had here): with no loader to fetch and decode,
// proceeding ends in the error result without an image.
package app.interceptor

class ChainStep(
    @JvmField val initialRequest: Any?, @JvmField val interceptors: List<Any?>, @JvmField val index: Int,
    @JvmField val request: Any?, @JvmField val size: Any?, @JvmField val listener: Any?, @JvmField val isPlaceholderCached: Boolean,
) {
    /**
     * Never reaches an interceptor or reads request, where Coil's chain hands request to the next
     * interceptor.
     */
    suspend fun proceed(request: Any?): Any? = ya.e_2(null)
}
