/*
 * Keeps back callbacks in a deque, newest last, and routes each dispatch to exactly one of them or
 * to the fallback.
 */
package activity

/**
 * Hands a back press to the callback added last; with none, the fallback runs.
 * inProgressCallback is the callback handling the back press under way.
 */
class OnBackPressedDispatcher(private val fallback: Runnable?) {
    val callbacks = ArrayDeque<OnBackPressedCallback>()
    var inProgressCallback: OnBackPressedCallback? = null

    fun addCallback(callback: OnBackPressedCallback): Cancellable =
        OnBackPressedCancellable(this, callback).also {
            callbacks.addLast(callback)
            callback.cancellables.add(it)
        }

    /** Adds [callback] for as long as [owner] lives: its registration is cancelled when [owner] is destroyed. */
    fun addCallback(owner: androidx.lifecycle.LifecycleOwner, callback: OnBackPressedCallback) {
        // When the owner is already destroyed, no callback is added and no observer is attached.
        if (owner.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.DESTROYED) return
        val registration = addCallback(callback)
        owner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) registration.cancel()
        })
    }

    fun dispatch() {
        // A callback in progress takes precedence over the newest one, and it is cleared before
        // running, so the next press goes back to the deque. Example: callbacks [A, B] with none
        // in progress runs B; an empty deque with a null fallback does nothing.
        val callback = inProgressCallback ?: callbacks.lastOrNull()
        inProgressCallback = null
        if (callback != null) callback.onBackPressed() else fallback?.run()
    }
}
