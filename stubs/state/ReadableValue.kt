// Stands in for a renamed readable value of the paywall UI (not served): the screen contract's error state; no file
// reads it.
package state

interface ReadableValue
