/*
 * Wraps each CancellableContinuation from suspendCancellableCoroutine in an UnhandledKeyTag and
 * completes it synchronously inside the block. Each call therefore returns at once with whatever
 * the tag resumed it with.
 */
package app.callbacks2

import app.dispatch.CustomerInfo
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.results.CustomerInfoResult
import app.results.ErrorResult
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** A customer-info request suspends until its listener is told the outcome; a failure resumes it too. */
class UnhandledKeyTagTest {

    @Test
    fun theCustomerOrTheErrorResumesTheWaitingCall() = runBlocking {
        val customer = CustomerInfo.unpaid("user-1", Date())
        val got = suspendCancellableCoroutine<Any> { UnhandledKeyTag(it).onItem(customer) }
        // The customer comes back wrapped in a CustomerInfoResult that holds the very same
        // instance.
        assertSame(customer, (got as CustomerInfoResult).customerInfo)

        val error = PurchasesError("offline", PurchasesErrorCode.NetworkError)
        // A failure resumes normally with an ErrorResult instead of throwing, so no try block is
        // needed around the call.
        val failed = suspendCancellableCoroutine<Any> { UnhandledKeyTag(it).onError(error) }
        assertSame(error, (failed as ErrorResult).error)

        // complete resumes with the value exactly as given, with no wrapper.
        assertEquals(true, suspendCancellableCoroutine<Any> { UnhandledKeyTag(it).complete(true) })
    }
}
