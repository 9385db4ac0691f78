// Kotlin's Function1 under a renamed name.
package yk

typealias a_2 = (Any?) -> Any?
