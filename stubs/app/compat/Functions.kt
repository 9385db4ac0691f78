// Kotlin's Function0 (AlphaValue) and Function1 (Consumer) under the renamed names the code uses here: aliases.
package app.compat

typealias AlphaValue = () -> Any?

typealias Consumer = (Any?) -> Any?
