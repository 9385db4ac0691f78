// Stand-ins for Compose foundation's lazy list internals (renamed; not served as a jar): the list's intervals (each
// from its start index, of its size, with its content: ItemLambdaOwner's item type and item composable), the lookup
// of an item's interval and default key, the list's state (its pinned items) and the item scope.
package app.ui.lambdas

class Interval(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val content: ItemLambdaOwner)

class IntervalList(private val intervals: List<Interval>) {
    /** The number of items in all the intervals. */
    val base: Int get() = intervals.sumOf { it.size }

    /**
     * Past the end this gives the last interval; Compose throws IndexOutOfBoundsException for any
     * out-of-range index.
     */
    fun intervalAt(index: Int): Interval = intervals.last { it.startIndex <= index }
}

open class ItemLambdaOwner(@JvmField val type: (Int) -> Any?, @JvmField val content: (Any?, Any?, Any?, Any?) -> Any?)

class Lookup(@JvmField val intervalList: IntervalList) {
    data class DefaultKey(val index: Int)

    fun intervals(): IntervalList = intervalList

    fun defaultKey(index: Int): Any = DefaultKey(index)
}

class LayoutState {
    @JvmField val pinnedItems = ArrayList<Any?>()
}

class FieldDescriptor
