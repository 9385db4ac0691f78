/*
 * Packs several callbacks into one function object that reports results through a shared
 * Ref.ObjectRef. needP picks the branch. Most branches overwrite the ref with the value they
 * receive, while branch 5 appends to a list kept in the ref across calls. A branch returns its own
 * value where it has one, and Unit otherwise.
 */
package diagnostics

import app.results.CapturedResult
import com.ironsource.Fe
import com.ironsource.qe_2
import com.ironsource.se
import app.tasks2.g1_2
import app.tasks2.m0_2
import kotlin.jvm.internal.Ref
import t2.b2_2
import t2.c2_2

class StateUpdater(
    private val needV: Ref.ObjectRef<Any?>,
    private val needP: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (needP) {
            0 -> {
                val request = value as Sequence<*>
                // take is lazy, so at most 200 elements are evaluated; a shorter sequence is
                // copied whole.
                val result = request.take(200).toList()
                needV.element = result
            }
            1 -> {
                val request = value as Sequence<*>
                val result = request.take(50).toList()
                needV.element = result
            }
            2 -> {
                val request = value as Sequence<*>
                val result = request.take(50).toList()
                needV.element = result
            }
            3 -> return Fe.n(needV, value as qe_2)
            4 -> return Fe.q(needV, value as se)
            5 -> {
                val node = value as c2_2
                val target: m0_2 = (node as g1_2).o
                // The list is created on the first call and reused afterwards, so repeated calls
                // collect every node in order.
                var data = needV.element as MutableList<m0_2>?
                if (data != null) {
                    data.add(target)
                } else {
                    data = mutableListOf(target)
                }
                needV.element = data
                // Returned to the caller in place of Unit.
                return b2_2.SkipSubtreeAndContinueTraversal
            }
            6 -> {
                val result = value as Int
                needV.element = result
            }
            else -> {
                val result = value as CapturedResult
                needV.element = result
            }
        }
        return Unit
    }
}
