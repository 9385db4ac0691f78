// Kotlin's empty list under a renamed name.
package app.persistent.collections

/**
 * This stub does not implement RandomAccess, unlike Kotlin's EmptyList, which does.
 */
object EmptyItems : AbstractList<Nothing>() {
    override val size: Int get() = 0

    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    val instance: EmptyItems get() = this
}

typealias EmptyItemList = EmptyItems
