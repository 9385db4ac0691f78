/*
 * Resumes the waiting coroutine with a failure, so e is thrown at its suspension point.
 */
package app.tasks

import kotlinx.coroutines.CancellableContinuation

/**
 * Hands a task's outcome to the coroutine that waits for it.
 */
object PurchasesLogger {
    @JvmStatic
    fun resumeWithError(continuation: CancellableContinuation<Any?>, e: Exception) {
        continuation.resumeWith(Result.failure(e))
    }
}
