// Kotlin's Function2 (e_2) and Function3 (f_2) under renamed names, and a renamed five-argument function interface
// whose call is f (h_2).
package vo

typealias e_2<P1, P2, R> = (P1, P2) -> R

typealias f_2 = (Any?, Any?, Any?) -> Any?

interface h_2 {
    fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any
}
