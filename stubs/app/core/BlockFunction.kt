// Stands in for a renamed function type of the paywall UI library (not served as a jar) that a dispatching lambda
// holds: opaque.
package app.core

interface BlockFunction
