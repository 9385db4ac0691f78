// androidx.credentials' provider controller under the names its steps give it (the k5 stand-in), and its step that
// hands an error to the controller's callback.
package provider

import credentials.CredentialException

typealias ProviderOwner = k5.c_2

class ProviderRunnable(private val owner: ProviderOwner, private val error: CredentialException?, private val kind: Int) : Runnable {
    override fun run() {
        owner.g().onError(error)
    }
}
