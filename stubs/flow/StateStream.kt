// Stands in for a renamed state stream of the paywall UI (not served): the screen contract's state, the paywall on
// screen as kotlinx-coroutines' StateFlow.
package flow

typealias StateStream = kotlinx.coroutines.flow.StateFlow<Any>
