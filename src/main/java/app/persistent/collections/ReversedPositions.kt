/*
 * Converts reversed-view indices to delegate indices, throwing IndexOutOfBoundsException when an
 * index falls outside the view.
 */
package app.persistent.collections

/**
 * The delegate index of the element at index in the reversed list.
 */
internal fun reversedPosition(index: Int, list: List<*>): Int {
    // An empty list has lastIndex -1, so every index fails.
    if (index !in 0..list.lastIndex) {
        throw IndexOutOfBoundsException("Element index $index must be in range [0..${list.lastIndex}].")
    }
    // With lastIndex 4, index 0 maps to 4 and index 4 maps to 0.
    return list.lastIndex - index
}

/**
 * The delegate position for an insertion at index in the reversed list; index may equal the size.
 */
internal fun reversedPositionForAdd(index: Int, list: List<*>): Int {
    if (index !in 0..list.size) {
        throw IndexOutOfBoundsException("Position index $index must be in range [0..${list.size}].")
    }
    // Mirrors around size: with size 5, position 0 maps to 5 (the delegate's end) and position 5
    // maps to 0.
    return list.size - index
}
