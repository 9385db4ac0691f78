// Stand-in for purchases SDK callbacks and merged lambdas (renamed; not served): a merged one-argument lambda, three
// texts joined, a drag's launch block, and a node's transform (k_2, opaque; the legacy flush's success step that the
// first commit also names k_2 is app.coroutine.DispatchLambda kind 2).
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

class k_2
