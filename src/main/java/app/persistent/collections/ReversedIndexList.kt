/*
 * Maps every index-based read, write, insert and removal through a position helper onto the
 * backing delegate. Size and clear pass straight through, and iteration goes through
 * ReversedIndexIterator from the requested index.
 */
package app.persistent.collections

// Mutable view of the delegate list with its indices in reverse order
class ReversedIndexList<T>(val delegate: MutableList<T>) :
    AbstractMutableList<T>(), MutableList<T> {
    override val size get() = delegate.size
    /**
     * An insert index may equal size, meaning append, so it uses reversedPositionForAdd rather
     * than reversedPosition.
     */
    override fun add(index: Int, element: T) {
        delegate.add(reversedPositionForAdd(index, this), element)
    }

    override fun clear() = delegate.clear()
    override fun removeAt(index: Int) = delegate.removeAt(reversedPosition(index, this))
    override fun get(index: Int) = delegate[reversedPosition(index, this)]
    override fun iterator() = ReversedIndexIterator(this, 0)
    override fun listIterator() = ReversedIndexIterator(this, 0)
    override fun set(index: Int, element: T) = delegate.set(reversedPosition(index, this), element)
    override fun listIterator(index: Int) = ReversedIndexIterator(this, index)
}
