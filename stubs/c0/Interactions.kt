// Compose foundation's MutableInteractionSource and its collectors (renamed; not to be had here): a source's
// interactions kept in order and its flow of them (a), and a merged collector (kind selects the body) that keeps
// nothing, as nothing is pressed here.
package c0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class j_2 {
    @JvmField val interactions = ArrayList<Any?>()
    @JvmField val a: Flow<Any?> = MutableSharedFlow()
}

class f_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
