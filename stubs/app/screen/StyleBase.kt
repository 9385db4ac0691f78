// Stands in for the paywall UI library's component style (the common type of its resolved component styles; not
// served as a jar here): no members, since its callers only hold one.
package app.screen

interface StyleBase
