// Stand-in for the purchases SDK's holder of a listener (renamed; not served): the listener errors go to.
package logging

interface ListenerOwner {
    fun getListener(): ErrorReceiver?

    fun interface ErrorReceiver {
        fun onError(error: app.dispatch.PurchasesError)
    }
}
