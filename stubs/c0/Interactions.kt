// Compose foundation's MutableInteractionSource and its collectors (renamed; not to be had here): a source's
// interactions kept in order and its flow of them (a), and a merged collector (kind selects the body) that keeps
// nothing, as nothing is pressed here; a press (l) and its ends, and a focus (d_2) and its end (e_2).
package c0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class j_2 {
    @JvmField val interactions = ArrayList<Any?>()

    /** emit: keeps the interaction and hands it to the flow's collectors. */
    fun a(interaction: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        // This flow has no buffer, so tryEmit drops an interaction while a collector is active,
        // whereas Compose's buffered flow delivers it.
        interactions.add(interaction)
        (a as MutableSharedFlow<Any?>).tryEmit(interaction)
        return Unit
    }

    @JvmField val a: Flow<Any?> = MutableSharedFlow()
}

class f_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** A press at a position (packed), and its release and cancellation. */
class l(@JvmField val a: Long)

class k_2(@JvmField val a: l)

class m_2(@JvmField val a: l)

/** A focus interaction (renamed FocusInteraction.Focus), and its end (Unfocus). */
class d_2

class e_2(@JvmField val a: d_2)
