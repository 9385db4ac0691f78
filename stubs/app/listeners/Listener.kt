// Stand-in for a renamed listener of a registry (not served): opaque; Callback2 a renamed two-argument callback.
package app.listeners

interface Listener

/** A two-argument callback (renamed). */
typealias Callback2 = (Any?, Any?) -> Any?

/** Kotlin's four-argument function type under a renamed name. */
typealias Callback4 = (Any?, Any?, Any?, Any?) -> Any?
