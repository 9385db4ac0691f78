// Stands in for a merged semantics lambda of the paywall UI library (renamed): sets nothing here.
package app.modifiers

class SemanticsLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(semantics: Any?) {}
}
