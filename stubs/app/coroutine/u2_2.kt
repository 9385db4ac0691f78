// Stand-in for a purchases SDK callback (renamed; not served): a legacy flush's error step, which keeps the events.
package app.coroutine

class u2_2(@JvmField val loop: Any?, @JvmField val store: Any?, @JvmField val events: List<*>, @JvmField val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = Unit
}
