/*
 * Calls onClearCredential on the Play Services provider with an executor that only queues
 * runnables, so the test decides when the answer is delivered.
 */
package app.credentials

import android.os.CancellationSignal
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import credentials.CredentialException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Clearing the credential state: the caller hears of the sign-out on its executor, unless it cancelled first. */
@RunWith(RobolectricTestRunner::class)
class ClearCredentialTest {
    @Test
    fun aClearIsAnsweredOnTheExecutorUnlessCancelled() {
        val heard = ArrayList<String>()
        // Collects submitted work instead of running it, so nothing reaches the callback until a
        // queued runnable is run by hand.
        val executed = ArrayList<Runnable>()
        val callback = object : CredentialManagerCallback<Any?, CredentialException> {
            override fun onResult(result: Any?) {
                heard.add("cleared")
            }

            override fun onError(e: CredentialException) {
                heard.add("error")
            }
        }
        val provider = CredentialProviderPlayServicesImpl()
        provider.onClearCredential(CancellationSignal(), { executed.add(it) }, callback)
        // Nothing is heard before the queued runnable runs, so the result is not delivered inline
        // on the calling thread.
        assertEquals(emptyList<String>(), heard)
        executed.single().run()
        assertEquals(listOf("cleared"), heard)

        provider.onClearCredential(CancellationSignal().apply { cancel() }, { executed.add(it) }, callback)
        // A signal cancelled beforehand leaves the queue at its one earlier runnable. No new work
        // is submitted, so the callback is not reached.
        assertEquals(1, executed.size)
    }
}
