// Stand-in for the purchases server (not to be had here): it makes no network call. It answers
// offerings (and their component paywalls) only when a test's own call has set them, and otherwise fails as an unreachable server
// does; the customer it describes has no entitlements and no purchases unless a test sets one. Its remote-config
// requests (calls queued under their key, run on its dispatcher right away) are answered only where a test's own call
// has put an answer for the base URL; elsewhere they fail as an unreachable server does.
package app.backend

import app.checkpoint.RemoteConfigResponse
import app.common.DataSource
import app.dispatch.Dispatcher
import app.host.BackendRequestKey
import app.host.PurchasesErrorBehavior
import app.host.RequestDelay
import app.common.ErrorBehavior
import app.dispatch.CustomerInfo
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import java.net.URL
import java.util.Date
import org.json.JSONObject

class PurchasesBackend {
    /** The offerings answer; null: the server can't be reached. */
    var offeringsResponse: JSONObject? = null

    /**
     * The component paywalls that go with the offerings answer, by offering id: the server's form of a component
     * paywall is the paywall library's, which is not here, so a test's own call sets them.
     */
    val paywallComponents = HashMap<String, app.callbacks2.ComponentPaywall>()

    /** The customer answer; null: an unpaid customer. */
    var customerInfo: CustomerInfo? = null

    /** The base URLs requests go to. */
    class AppConfig {
        var baseUrl = URL("https://api.invalid/")
        val fallbackBaseUrls = ArrayList<URL>()
    }

    val appConfig = AppConfig()

    val dispatcher = Dispatcher { it.run() }

    /** The remote-config answers by base URL (a test's call). */
    val remoteConfigAnswers = HashMap<URL, RemoteConfigResponse>()

    /** The callbacks of the remote-config requests in flight, by key. */
    val remoteConfigCallbacks =
        HashMap<BackendRequestKey, MutableList<Pair<(Any?, Any?, Any?) -> Any?, (Any?, Any?) -> Unit>>>()

    /** The callbacks of the log-in requests in flight, by the two user ids. */
    val callbacks = HashMap<List<String>, MutableList<Pair<Any?, Any?>>>()

    /** Queues [callback] under [key]; the call runs unless one for the same key is in flight already. */
    fun <K, S, E> enqueue(dispatcher: Dispatcher, call: Runnable, callbacks: MutableMap<K, MutableList<Pair<S, E>>>,
                          key: K, callback: Pair<S, E>, delay: RequestDelay) {
        val waiting = callbacks[key]
        if (waiting != null) {
            waiting.add(callback)
        } else {
            callbacks[key] = mutableListOf(callback)
            // The delay argument is not used here, while the purchases SDK's backend passes it to
            // its dispatcher to hold the call back.
            Dispatcher.enqueue(dispatcher, call)
        }
    }

    /** The queue posts run on (the dispatcher). */
    val queue: Dispatcher get() = dispatcher

    /** Queues a post under its path with one handler for both outcomes. */
    fun enqueue(dispatcher: Dispatcher, call: Runnable, callbacks: MutableMap<List<String>, MutableList<Pair<Any?, Any?>>>,
                path: String, handler: Any?, delay: RequestDelay) =
        enqueue(dispatcher, call, callbacks, listOf(path), Pair<Any?, Any?>(handler, handler), delay)

    /** Answers the remote-config request of [key] made to [url]. */
    fun answerRemoteConfig(url: URL, key: BackendRequestKey) {
        val answer = remoteConfigAnswers[url]
        val waiting = synchronized(this) { remoteConfigCallbacks.remove(key) } ?: return
        for ((onSuccess, onError) in waiting) {
            if (answer != null) {
                onSuccess(answer, Date(), null)
            } else {
                onError(PurchasesError("The remote-config server can't be reached.", PurchasesErrorCode.NetworkError),
                    PurchasesErrorBehavior.SHOULD_RETRY)
            }
        }
    }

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
        // This never reports an error, unlike the purchases SDK's backend, whose customer-info
        // request also takes an error callback for a failed call.
        onSuccess(customerInfo ?: CustomerInfo.unpaid(appUserId, Date()))
    }
}
