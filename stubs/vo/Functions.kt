// The Kotlin library's function types (kotlin.jvm.functions.Function2 to Function4; a_2 and c_2 beside) under the renamed names the
// code uses: aliases of the real types, so the project's lambdas and these names are one type.
package vo

typealias e_2 = (Any?, Any?) -> Any?
typealias f_2 = (Any?, Any?, Any?) -> Any?
typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?
