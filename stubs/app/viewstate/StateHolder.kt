// Stands in for a paywall UI library state holder (not served as a jar): the completion a pending step waits on.
package app.viewstate

class StateHolder {
    @JvmField
    var pending: kotlinx.coroutines.CompletableDeferred<Any?>? = null

    fun pendingCompletion(): kotlinx.coroutines.CompletableDeferred<Any?>? = pending
}
