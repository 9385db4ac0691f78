// Stands in for a renamed observable value of the paywall UI (not served): the screen contract hands its busy and
// completed states out as these; no file reads them.
package state

interface ObservableValue
