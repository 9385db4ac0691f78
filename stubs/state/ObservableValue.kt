// Stands in for a renamed observable value of the paywall UI (not served): the screen contract's busy and completed
// states, as kotlinx-coroutines' StateFlow.
package state

typealias ObservableValue = kotlinx.coroutines.flow.StateFlow<Boolean>
