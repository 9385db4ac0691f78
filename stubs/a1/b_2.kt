// Stand-in for a renamed flow-collector adapter (kotlinx.coroutines): each value goes to the function it holds.
package a1

import kotlinx.coroutines.flow.FlowCollector

class b_2(@JvmField val a: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (a as (Any?) -> Any?).invoke(value)
    }
}
