// Stands in for androidx.concurrent's CallbackToFutureAdapter (renamed): a resolver is handed a completer and the
// future it completes.
package futures

class SettableFutureImpl {
    @Volatile
    var exception: Throwable? = null
        private set

    /**
     * Records only the first exception; unlike androidx's resolvable future, nothing here
     * completes a waiting get or runs listeners.
     */
    fun setException(e: Throwable): Boolean {
        if (exception != null) return false
        exception = e
        return true
    }
}

class FutureCompleter {
    var future: CompleterFuture? = null
    var cancellationFuture: SettableFutureImpl? = null
    var tag: Any? = null
}

class CompleterFuture(val completer: FutureCompleter) {
    val delegate = SettableFutureImpl()
}

fun interface FutureResolver {
    fun attachCompleter(completer: FutureCompleter): Any?
}
