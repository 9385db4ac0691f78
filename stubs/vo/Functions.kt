// The Kotlin library's function types (kotlin.jvm.functions.Function2 to Function4; a_2 and c_2 beside) under the renamed names the
// code uses: aliases of the real types, so the project's lambdas and these names are one type; and a renamed
// five-argument function interface whose call is f (h_2).
package vo

typealias e_2 = (Any?, Any?) -> Any?
typealias f_2 = (Any?, Any?, Any?) -> Any?
typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?

interface h_2 {
    fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any
}
