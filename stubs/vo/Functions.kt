// Kotlin's Function2 under its renamed name.
package vo

typealias e_2<P1, P2, R> = (P1, P2) -> R
