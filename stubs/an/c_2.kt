// Stand-in for a merged collector of the paywall UI library (renamed; not served): kind 2 hands each value to its
// target, which takes nothing here.
package an

import kotlinx.coroutines.flow.FlowCollector

class c_2(@JvmField val a: pm.i_2, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
