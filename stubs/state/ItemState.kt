// Stands in for a renamed state holder of the paywall UI (not served): it holds a value, which is read.
package state

interface ItemState {
    val value: Any?
}
