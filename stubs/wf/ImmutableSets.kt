// Stands in for Guava's ImmutableSet (renamed: d0_2, whose m is copyOf) and its empty set (t0_2.e): an unmodifiable
// set that keeps the order the elements came in.
package wf

open class d0_2<out E>(elements: Collection<E>) : AbstractSet<E>() {
    /**
     * Nulls are kept here, whereas Guava's copyOf throws on them.
     */
    private val elements: List<E> = LinkedHashSet(elements).toList()

    override val size: Int get() = elements.size

    override fun iterator(): Iterator<E> = elements.iterator()

    companion object {
        @JvmStatic
        fun <E> m(elements: Collection<E>): d0_2<E> = d0_2(elements)
    }
}

object t0_2 : d0_2<Nothing>(emptyList()) {
    @JvmField
    val e: t0_2 = this
}
