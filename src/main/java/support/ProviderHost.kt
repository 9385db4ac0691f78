/*
 * Returns the executor and callback given at construction. executor and taskExecutor return the
 * same executor, and provider returns the callback that receives the request's result or a
 * CredentialException.
 */
package support

import androidx.credentials.CredentialManagerCallback
import credentials.CredentialException
import java.util.concurrent.Executor

/**
 * A credential request's controller: the caller's callback that its outcome goes to, and the executor it is
 * delivered on.
 */
open class ProviderHost(
    private val executor: Executor,
    private val callback: CredentialManagerCallback<Any?, CredentialException>,
) {
    fun executor(): Executor = executor

    /** The executor a posted step of the request runs on. */
    fun taskExecutor(): Executor = executor

    fun provider(): CredentialManagerCallback<Any?, CredentialException> = callback

    companion object {
        /** Read by the controllers' helpers before they run; it holds nothing of its own. */
        @JvmField
        val index = 0
    }
}
