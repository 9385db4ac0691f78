// Stands in for a renamed state stream of the paywall UI (not served): the screen contract hands one out; no file
// reads it.
package flow

interface StateStream
