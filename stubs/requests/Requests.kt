// androidx.credentials' types under the names the credential provider's steps give them (AARs): the callback a clear
// request's outcome goes to, and a credential request's result (the b5 stand-ins); and the purchases SDK's requests
// with their ids.
package requests

typealias ClearRequest = androidx.credentials.CredentialManagerCallback<Any?, credentials.CredentialException>

typealias CredentialRequest = b5.k_2

/** A request of the purchases SDK (renamed): opaque. */
open class RequestBase

/** A request with its id and its success and error callbacks. */
class RequestEvent(@JvmField val id: Long, @JvmField val request: RequestBase, @JvmField val onSuccess: Any?, @JvmField val onError: Any?)

/** The next request id, under its lock. */
object RequestIds {
    @JvmField val lock = Any()
    @JvmField var nextId = 0L
}
