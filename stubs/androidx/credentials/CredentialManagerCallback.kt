// Stand-in for androidx.credentials' CredentialManagerCallback (an AAR): where a credential request's result or
// error goes.
package androidx.credentials

interface CredentialManagerCallback<R, E : Throwable> {
    fun onResult(result: R)

    fun onError(e: E)
}
