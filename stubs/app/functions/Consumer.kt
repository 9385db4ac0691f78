// Kotlin's Function1 under a renamed name.
package app.functions

typealias Consumer = (Any?) -> Any?
