/*
 * Runs under Robolectric so the platform CancellationSignal behaves. The first test shows that
 * CancellationHandler runs its step when built with a null or not-yet-cancelled signal, and skips
 * it once the signal is cancelled. The second sends an ErrorDispatchRunnable through
 * ProviderHost's executor to the caller's onError.
 */
package support

import android.os.CancellationSignal
import androidx.credentials.CredentialManagerCallback
import app.functions.AlphaValue
import credentials.CredentialException
import credentials.GetCredentialException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CredentialStepsTest {
    @Test
    fun aStepRunsUnlessTheRequestWasCancelled() {
        var runs = 0
        val step = object : AlphaValue {
            override fun invoke(): Any? = runs++
        }
        val signal = CancellationSignal()
        CancellationHandler(null, step)
        CancellationHandler(signal, step)
        signal.cancel()
        CancellationHandler(signal, step)
        // Two runs: one for the null signal and one for the signal before cancel(); the third
        // handler comes after cancel().
        assertEquals(2, runs)
    }

    @Test
    fun anErrorIsHandedToTheCallersCallback() {
        val errors = mutableListOf<CredentialException>()
        // This executor runs each task on the calling thread, so onError has already fired when
        // execute returns.
        val host = ProviderHost({ it.run() }, object : CredentialManagerCallback<Any?, CredentialException> {
            override fun onResult(result: Any?) {}
            override fun onError(e: CredentialException) {
                errors += e
            }
        })
        val error = GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", "none")
        host.executor().execute(ErrorDispatchRunnable(host, error, 1))
        assertSame(error, errors.single())
    }
}
