/*
 * Hands a cancellable continuation to FailureCallback and reports a failure at once. runBlocking
 * then rethrows an exception of the same IOException class and message, which runCatching captures
 * for the assertions.
 */
package app.error

import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FailureCallbackTest {
    @Test
    fun aTaskFailureResumesTheWaitingCoroutineWithTheException() {
        val failure = runCatching {
            runBlocking {
                suspendCancellableCoroutine<Any?> { FailureCallback(it, 0).onFailure(IOException("offline")) }
            }
        }.exceptionOrNull()
        assertEquals(IOException::class.java, failure?.javaClass)
        assertEquals("offline", failure?.message)
    }
}
