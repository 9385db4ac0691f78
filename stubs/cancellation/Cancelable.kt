// Stand-in for a renamed library's cancellable (not served).
package cancellation

fun interface Cancelable {
    fun cancel()
}
