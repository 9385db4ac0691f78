// A renamed merged class of library helpers: C, the Kotlin library's iterator over what a generator gives until it
// gives null (as the sequence builder runs it); i and l, the paywall UI library's component image collector (not
// served): an offering has no component paywall here (i gives none), so there is nothing to collect (l).
package n9

object a_2 {
    class Images(@JvmField val a: Collection<*>, @JvmField val b: Collection<*>)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun C(generator: Any?): Iterator<Any?> = generateSequence(generator as () -> Any?).iterator()

    @JvmStatic
    fun i(offering: Any?): Any? = null

    @JvmStatic
    fun l(components: Any): Images = Images(emptyList<Any?>(), emptyList<Any?>())
}
