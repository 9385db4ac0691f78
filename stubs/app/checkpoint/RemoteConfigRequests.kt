// Stand-in for the purchases server client's remote-config request (with app.backend.PurchasesBackend): its endpoint,
// the endpoint's path, and the call that the backend's dispatcher runs (kind 4: the remote config asked of the server).
package app.checkpoint

import app.backend.PurchasesBackend
import app.host.BackendRequestKey
import java.net.URL

class RemoteConfigEndpoint(val appUserId: String) {
    val path get() = "/remote_config/$appUserId"
}

object EndpointPaths {
    @JvmStatic
    fun pathFor(endpoint: RemoteConfigEndpoint, defaults: Int): String = endpoint.path
}

class BackendRequestCall(
    private val backend: PurchasesBackend,
    private val url: URL,
    private val endpoint: RemoteConfigEndpoint,
    private val key: BackendRequestKey,
    private val kind: Int,
) : Runnable {
    override fun run() = backend.answerRemoteConfig(url, key)
}
