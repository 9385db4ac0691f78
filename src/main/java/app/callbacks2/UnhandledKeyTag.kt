/*
 * Bridges ErrorListener callbacks to a suspended coroutine. Customer info and errors both resume
 * it successfully, wrapped in CustomerInfoResult or ErrorResult, so the caller tells them apart by
 * type; complete resumes with a plain Boolean.
 */
package app.callbacks2

import app.executors.TextLayoutUtils
import app.listeners.ErrorListener
import app.dispatch.CustomerInfo
import app.dispatch.PurchasesError
import app.results.ErrorResult
import app.results.CustomerInfoResult
import kotlinx.coroutines.CancellableContinuation

internal class UnhandledKeyTag constructor(val continuation: CancellableContinuation<Any>) : ErrorListener {
    fun complete(value: Boolean) {
        TextLayoutUtils.resumeWithValue(continuation, value)
    }

    override fun onItem(customerInfo: CustomerInfo) {
        continuation.resumeWith(Result.success(CustomerInfoResult(customerInfo)))
    }

    override fun onError(error: PurchasesError) {
        continuation.resumeWith(Result.success(ErrorResult(error)))
    }
}
