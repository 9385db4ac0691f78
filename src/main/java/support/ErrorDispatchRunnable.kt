/*
 * When run, passes the stored credential error to the owner's provider's onError; every kind value
 * leads to the same call.
 */
package support

import credentials.CredentialException

class ErrorDispatchRunnable(
    val owner: ProviderHost,
    val error: CredentialException,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> this.owner.provider().onError(this.error)
            else -> this.owner.provider().onError(this.error)
        }
    }
}
