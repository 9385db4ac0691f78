// Stand-in for androidx.credentials' Play services provider (an AAR over Play services, not to be had here): clearing
// the credential state signs out of the Play services client, which has no one signed in here and so succeeds at once;
// the sign-out's step (ClearCredentialLambda) answers the caller's callback on the executor given, unless the request
// was cancelled first.
package androidx.credentials.playservices

import android.os.CancellationSignal
import app.credentials.playservices.ClearCredentialLambda
import java.util.concurrent.Executor

class CredentialProviderPlayServicesImpl {
    fun onClearCredential(signal: CancellationSignal, executor: Executor, callback: requests.ClearRequest) {
        ClearCredentialLambda(signal, executor, callback).invoke(null)
    }

    companion object {
        /** Whether the request was cancelled; a cancelled one is not answered. */
        @JvmStatic
        fun a(signal: CancellationSignal?): Boolean = signal?.isCanceled == true
    }
}
