// Kotlin's Function0 under a renamed name.
package vo

typealias a_2 = () -> Any?
