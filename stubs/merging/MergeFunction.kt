// Stands in for the paywall UI library's override evaluation context of a component (renamed; not served as a jar):
// the selected product, the custom variables, the colour spec and the safe area; as the condition engine's context
// it has no string value or values by key, and its size is the safe area's.
package merging

class MergeFunction(@JvmField val product: app.functions.AlphaValue, @JvmField val variables: Map<*, *>, @JvmField val colors: iap.ColorSpec,
                    @JvmField val safeArea: units.SafeArea?) {
    fun context(): sd.EvaluationContext = sd.EvaluationContext({ null }, variables.entries.associate { it.key.toString() to it.value },
        { null }, safeArea?.let { sd.EvaluationContext.Sizes(it.packedSize) })
}
