// A renamed merged class of library helpers: C, the Kotlin library's iterator over what a generator gives until it
// gives null (as the sequence builder runs it); i and l, the paywall UI library's component image collector (not
// served): an offering has no component paywall here (i gives none), so there is nothing to collect (l); g the
// purchases SDK's reading of a JSON value as a rule value.
package n9

object a_2 {
    class Images(@JvmField val a: Collection<*>, @JvmField val b: Collection<*>)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun C(generator: Any?): Iterator<Any?> = generateSequence(generator as () -> Any?).iterator()

    @JvmStatic
    fun i(offering: Any?): Any? = null

    /** A JSON value as a rule value: a string, a Boolean or a number; anything else can't be read by a rule. */
    @JvmStatic
    fun g(element: kotlinx.serialization.json.JsonElement): ck.y_2? {
        val primitive = element as? kotlinx.serialization.json.JsonPrimitive ?: return null
        if (primitive is kotlinx.serialization.json.JsonNull) return null
        if (primitive.isString) return ck.y_2(primitive.content)
        return (primitive.content.toBooleanStrictOrNull() ?: primitive.content.toDoubleOrNull())?.let { ck.y_2(it) }
    }

    @JvmStatic
    fun l(components: Any): Images = Images(emptyList<Any?>(), emptyList<Any?>())
}
