// Stand-in for a renamed listener (not served): told when its handler is ready.
package transitions

fun interface DelegateListener {
    fun onReady(handler: app.delegates.DelegatingHandler)
}
