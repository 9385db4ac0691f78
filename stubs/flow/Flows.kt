// Stand-ins for kotlinx.coroutines' flow builders under the renamed names the code uses: MoneyField is a flow of
// what its block emits (flow { }), IdField.stateIn shares a flow as a state flow (TouchMoveEvent) in a scope,
// StartPolicy.of picks when sharing starts (0 eagerly, 1 lazily, else while subscribed).
package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class MoneyField(block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow({ block(this) })

class TouchMoveEvent(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

object IdField {
    @JvmStatic
    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): TouchMoveEvent =
        TouchMoveEvent(flow.stateIn(scope, started, initial))
}

object StartPolicy {
    @JvmStatic
    fun of(kind: Int): SharingStarted = when (kind) {
        0 -> SharingStarted.Eagerly
        1 -> SharingStarted.Lazily
        else -> SharingStarted.WhileSubscribed()
    }
}
