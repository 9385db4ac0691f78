// Kotlin's Function1 under a renamed name.
package vo

typealias c_2 = (Any?) -> Any?
