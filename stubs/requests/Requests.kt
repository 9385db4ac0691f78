// androidx.credentials' types under the names the credential provider's steps give them (AARs): the callback a clear
// request's outcome goes to, and a credential request's result (the b5 stand-ins).
package requests

typealias ClearRequest = androidx.credentials.CredentialManagerCallback<Any?, credentials.CredentialException>

typealias CredentialRequest = b5.k_2
