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

    fun dispatch() {
        val callback = inProgressCallback ?: callbacks.lastOrNull()
        inProgressCallback = null
        if (callback != null) callback.onBackPressed() else fallback?.run()
    }
}
