// Stand-in for the Kotlin library's two-argument function type under the renamed, untyped name the merged
// classes implement (kotlin.jvm.functions.Function2 over Any?).
package functions

interface Function2 : (Any?, Any?) -> Any?
