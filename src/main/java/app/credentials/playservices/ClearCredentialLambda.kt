/*
 * Serves as the one-argument callback for a sign-out result and ignores the Void value. It builds
 * a kind-0 PlayServicesLambda from the stored executor and clear request, and runs it unless
 * companion.a returns true for the signal.
 */
package app.credentials.playservices

import android.os.CancellationSignal
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import requests.ClearRequest

class ClearCredentialLambda(
    @JvmField val signal: CancellationSignal,
    @JvmField val executor: Executor,
    @JvmField val callback: ClearRequest
) : Lambda<Unit>(1), (Void?) -> Unit {

    override fun invoke(result: Void?) {
        val companion = CredentialProviderPlayServicesImpl.Companion
        val onSignedOut = PlayServicesLambda(0, executor, callback)
        if (!companion.a(signal)) {
            onSignedOut.invoke()
        }
    }
}
