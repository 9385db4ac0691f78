// Stand-in for purchases SDK callbacks (renamed; not served): a purchases error's receiver, and a legacy flush's
// success step, which drops the posted events from their store.
package a0

import app.dispatch.PurchasesError

fun interface j_2 {
    fun invoke(error: PurchasesError)
}

class k_2(@JvmField val loop: Any?, @JvmField val store: ga.h_2, @JvmField val events: List<*>, @JvmField val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        store.e(events.size)
        return Unit
    }
}
