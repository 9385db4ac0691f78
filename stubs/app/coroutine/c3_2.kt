// A paywall page's size effect (the library's suspend lambda, renamed; not served): no effect starts here (LaunchedEffect
// does not start), so its block does nothing.
package app.coroutine

class c3_2(@JvmField val pages: List<*>, @JvmField val size: Long, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
