// Kotlin's Function1 and Function2 under their renamed names.
package vo

typealias c_2 = (Any?) -> Any?

typealias e_2 = (Any?, Any?) -> Any?
