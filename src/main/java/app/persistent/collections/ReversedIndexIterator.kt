/*
 * Iterates a reversed view by driving a list iterator over its delegate backwards: next and
 * previous swap roles, and indices are mirrored around list.lastIndex.
 */
package app.persistent.collections

/**
 * Walks a ReversedIndexList from the given reversed index by walking its delegate backwards; changes
 * made through it go to the delegate.
 */
class ReversedIndexIterator<T>(val list: ReversedIndexList<T>, index: Int) : MutableListIterator<T> {
    /**
     * Reversed index i puts the delegate cursor at size - i; with size 3, index 0 gives 3, so the
     * first next() returns the delegate's last element.
     */
    private val delegate = list.delegate.listIterator(reversedPositionForAdd(index, list))

    override fun hasNext() = delegate.hasPrevious()
    override fun hasPrevious() = delegate.hasNext()
    override fun next() = delegate.previous()
    override fun previous() = delegate.next()
    /**
     * Example: size 4 and delegate previousIndex 2 give a reversed next index of 3 - 2 = 1.
     */
    override fun nextIndex() = list.lastIndex - delegate.previousIndex()
    override fun previousIndex() = list.lastIndex - delegate.nextIndex()
    override fun remove() = delegate.remove()
    override fun set(element: T) = delegate.set(element)

    /**
     * Inserts before the cursor as seen in reverse, so the cursor ends up after the new element.
     */
    override fun add(element: T) {
        delegate.add(element)
        // delegate.add leaves its cursor after the new element; stepping back over it means a
        // reversed next() skips the element and a reversed previous() returns it.
        delegate.previous()
    }
}
