// Stand-in for the paywall UI library's component image collector (renamed; not served): an offering has no
// component paywall here (i gives none), so there is nothing to collect (l).
package n9

object a_2 {
    class Images(@JvmField val a: Collection<*>, @JvmField val b: Collection<*>)

    @JvmStatic
    fun i(offering: Any?): Any? = null

    @JvmStatic
    fun l(components: Any): Images = Images(emptyList<Any?>(), emptyList<Any?>())
}
