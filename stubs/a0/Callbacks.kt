// Stand-in for purchases SDK callbacks and merged lambdas (renamed; not served): a merged one-argument lambda, three
// texts joined, a drag's launch block, and a legacy flush's
// success step, which drops the posted events from their store.
package a0

import app.dispatch.PurchasesError

/** A merged one-argument lambda (renamed): a purchases error's receiver, a placement step, a key command's edit. */
open class j_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

/** Three texts joined (a string template's parts). */
object x1_2 {
    @JvmStatic
    fun x(first: String, second: String, third: String): String = first + second + third
}

/** The launch block of a drag's animation toward a target (renamed): no animation runs here. */
class v2(@JvmField val handler: Any?, @JvmField val position: Long, @JvmField val target: Any?, @JvmField val callback: Any?,
         @JvmField val completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}

class k_2(@JvmField val loop: Any?, @JvmField val store: ga.h_2, @JvmField val events: List<*>, @JvmField val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        store.e(events.size)
        return Unit
    }
}
