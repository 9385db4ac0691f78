/*
 * Exercises a growable long list in two modes: with elements replaced by an empty array, add skips
 * values already present, and when built with a capacity, add appends everything. It also covers
 * removal by value, growth beyond a doubling, and reads bounded by size rather than capacity.
 */
package app.primitives

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LongListTest {

    @Test
    fun uniqueModeSkipsRepeatsAndAppendModeKeepsThem() {
        val unique = LongList().apply { elements = LongArray(0) }
        listOf(5L, 7L, 5L).forEach { unique.add(it) }
        assertEquals(2, unique.size)
        assertEquals(7L, unique[1])
        val append = LongList(2)
        listOf(5L, 7L, 5L).forEach { append.add(it) }
        assertEquals(3, append.size)
        assertEquals(5L, append[2])
    }

    @Test
    fun removeShiftsTheRestAndAddAllGrowsPastDoubling() {
        val list = LongList(1)
        // Capacity 1 doubled is still below the 4 values added, so this growth has to go past
        // doubling.
        list.addAll(longArrayOf(1, 2, 3, 2))
        // 2 is removed as a value, not as an index: the first 2 goes and the later elements shift
        // left, leaving [1,3,2].
        list.remove(2)
        assertEquals(listOf(1L, 3L, 2L), (0 until list.size).map { list[it] })
        assertFalse(9L in list)
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun readingPastTheSizeThrowsEvenWithinCapacity() {
        LongList(8).apply { add(1) }[1]
    }
}
