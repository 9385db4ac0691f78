// Stand-in for Compose UI's on-positioned dispatcher of a layout owner (renamed; Compose is not rebuilt): the pending
// dispatch callback and the dispatch, which tells each registered callback.
package app.lambda

class PositionedDispatcher {
    @JvmField var pendingCallback: Any? = null
    @JvmField val callbacks = ArrayList<() -> Unit>()

    fun dispatchOnPositioned() {
        callbacks.forEach { it() }
    }
}
