// Stands in for a renamed readable value of the paywall UI (not served): the screen contract's error state, as
// kotlinx-coroutines' StateFlow.
package state

typealias ReadableValue = kotlinx.coroutines.flow.StateFlow<app.dispatch.PurchasesError?>
