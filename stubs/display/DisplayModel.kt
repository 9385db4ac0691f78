// Stands in for a renamed display model of the paywall UI (not served): the screen contract hands one out; no file
// reads it.
package display

interface DisplayModel
