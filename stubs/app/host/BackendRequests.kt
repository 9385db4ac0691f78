// Stand-in for the purchases server client's request pieces (with app.backend.PurchasesBackend): a request's key (its
// path and whether the app is in the background, so that one call serves equal requests) and its delay.
package app.host

data class BackendRequestKey(val path: List<String>, val appInBackground: Boolean)

enum class RequestDelay {
    NONE,
    DEFAULT;

    companion object {
        @JvmStatic
        fun of(appInBackground: Boolean) = if (appInBackground) DEFAULT else NONE
    }
}
