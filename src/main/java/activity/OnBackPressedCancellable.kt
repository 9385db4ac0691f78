/*
 * Detaches a callback from its dispatcher: removes it, finishes an in-progress back by calling
 * onBackPressed and clearing that slot, drops this handle from the callback, then runs and clears
 * onCancel.
 */
package activity

class OnBackPressedCancellable(
    private val onBackPressedDispatcher: OnBackPressedDispatcher,
    private val onBackPressedCallback: OnBackPressedCallback
) : Cancellable {
    override fun cancel() {
        val dispatcher = onBackPressedDispatcher
        dispatcher.callbacks.remove(onBackPressedCallback)
        val callback = onBackPressedCallback
        if (dispatcher.inProgressCallback == callback) {
            callback.onBackPressed()
            dispatcher.inProgressCallback = null
        }
        callback.cancellables.remove(this)
        val function = onBackPressedCallback.onCancel
        if (function != null) {
            function()
        }
        val callback2 = onBackPressedCallback
        callback2.onCancel = null
    }
}
