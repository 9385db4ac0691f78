// androidx.concurrent's future completer (CallbackToFutureAdapter.Completer, renamed; an AAR): sets its future's value
// or failure, or marks it cancelled; it holds the future (whose delegate can be cancelled), its tag and the handle
// that would cancel it.
package app.futures

import java.util.concurrent.CompletableFuture

class ResultCompleter(@JvmField var future: Holder?) {
    @JvmField var cancelled = false
    @JvmField var tag: Any? = null
    @JvmField var cancellationHandle: Any? = null

    class Holder(@JvmField val delegate: CompletableFuture<Any?>)

    fun set(value: Any?): Boolean = future?.delegate?.complete(value) ?: false

    fun setException(cause: Throwable): Boolean = future?.delegate?.completeExceptionally(cause) ?: false
}
