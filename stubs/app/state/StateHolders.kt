// Stands in for Compose's collectAsState under a renamed name (not served as a jar): the state a flow is collected
// into, read through its value.
package app.state

class StateHolders(@JvmField val stateFlow: kotlinx.coroutines.flow.StateFlow<*>) {
    companion object {
        @JvmStatic
        fun of(flow: kotlinx.coroutines.flow.StateFlow<*>) = StateHolders(flow)
    }
}
