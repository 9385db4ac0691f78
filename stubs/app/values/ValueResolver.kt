// Stands in for the paywall UI library's override evaluation context of an offer component (renamed; not served as
// a jar): the event payload (its string value), the custom variables, the lookup of the paywall's values by key, and
// the format context (its size, when known).
package app.values

class ValueResolver(@JvmField val payload: () -> Any?, @JvmField val variables: Map<*, *>, @JvmField val lookup: (Any?) -> Any?,
                    @JvmField val format: app.context.FormatContext?) {
    fun context(): sd.EvaluationContext = sd.EvaluationContext({ payload() as String? },
        variables.entries.associate { it.key.toString() to it.value }, { lookup(it) as app.schema.Value? },
        format?.let { sd.EvaluationContext.Sizes(it.packedSize) })
}
