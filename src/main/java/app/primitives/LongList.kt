/*
 * Stores longs in a LongArray whose first `size` slots are in use and grows the array when it
 * fills. In mode 0, add() skips a value already present, found by a linear scan; in mode 1, add()
 * always appends. addAll(), get() and remove() act the same in both modes.
 */
package app.primitives

import kotlin.math.max

// Mode 0 keeps its values unique; mode 1 appends every value
// The Unit parameter only keeps this constructor apart from the capacity one
class LongList private constructor(val mode: Int, @Suppress("UNUSED_PARAMETER") marker: Unit) {

    // Leaves elements for the caller to assign
    constructor() : this(0, Unit)

    constructor(capacity: Int) : this(1, Unit) {
        elements = LongArray(capacity)
    }

    lateinit var elements: LongArray

    var size = 0

    /**
     * Mode 0 grows to at least twice its capacity, so an empty array of capacity 0 becomes length
     * 1 on the first add.
     */
    fun add(l: Long) {
        when(mode) {
            0 -> {
                if (!contains(l)) {
                    if (size >= elements.size) {
                        elements = elements.copyOf(max(size + 1, elements.size * 2))
                    }
                    elements[size] = l
                    if (size >= this.size) {
                        size++
                    }
                }
            } else -> {
                // Mode 1 grows only when full, to twice the size or size + 1, e.g. 4 used of 4
                // becomes 8.
                if (size == elements.size) {
                    elements = elements.copyOf(max(size + 1, size * 2))
                }
                elements[size++] = l
            }
        }
    }

    /**
     * Appends without checking for duplicates, even in mode 0; e.g. size 3, capacity 4, adding 5
     * values gives max(8, 8) = 8.
     */
    fun addAll(ls: LongArray) {
        var rSize = size + ls.size
        if (rSize > elements.size) {
            elements = elements.copyOf(max(elements.size * 2, rSize))
        }
        ls.copyInto(elements, size, 0, ls.size)
        size = rSize
    }

    /**
     * Only the first `size` slots are scanned, so stale values beyond them are never matched.
     */
    operator fun contains(l: Long): Boolean {
        for (i in 0 until size) {
            if (elements[i] == l) {
                return true
            }
        }
        return false
    }

    /**
     * Checks against `size` rather than the array length, so slots that are allocated but unused
     * are rejected.
     */
    operator fun get(i: Int): Long {
        if (i < 0 || i >= size) {
            throw IndexOutOfBoundsException("Invalid index $i, size is $size")
        }
        return elements[i]
    }

    /**
     * Removes only the first match and shifts the later elements one place left; the old last slot
     * keeps its value but lies outside `size`. A value that is not present leaves the list
     * unchanged.
     */
    fun remove(l: Long) {
        for (i in 0 until size) {
            if (l == elements[i]) {
                for (j in i until size - 1) {
                    elements[j] = elements[j + 1]
                }
                size--
                break
            }
        }
    }
}
