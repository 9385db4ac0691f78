// Kotlin's Function1 under a renamed name.
package app.functions

typealias Consumer = (Any?) -> Any?

/** Kotlin's Function2 under a renamed name. */
typealias BiConsumer = (Any?, Any?) -> Any?
