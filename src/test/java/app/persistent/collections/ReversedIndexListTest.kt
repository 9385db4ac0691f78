/*
 * Checks a view that reads and writes its delegate list from the far end, so view index i stands
 * for delegate index size-1-i. The assertions compare the delegate itself, which proves that every
 * change made through the view lands in the backing list.
 */
package app.persistent.collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ReversedIndexListTest {

    @Test
    fun readsAndWritesTheDelegateFromItsEnd() {
        val delegate = mutableListOf("a", "b", "c")
        val reversed = ReversedIndexList(delegate)
        assertEquals(listOf("c", "b", "a"), reversed.toList())
        reversed[0] = "C"
        reversed.add(0, "d")
        // Trace: the view [c,b,a] becomes [C,b,a]. Then d, added at the view's front, goes to the
        // delegate's end, and z, added at index size 4, goes to its front. removeAt(2) then hits
        // delegate index 5-1-2=2, which holds b.
        reversed.add(reversed.size, "z")
        assertEquals("b", reversed.removeAt(2))
        assertEquals(listOf("z", "a", "C", "d"), delegate)
    }

    @Test
    fun itsIteratorInsertsAndRemovesInReverseOrder() {
        val delegate = mutableListOf(1, 2, 3)
        val iterator = ReversedIndexList(delegate).listIterator(1)
        assertEquals(1, iterator.nextIndex())
        assertEquals(2, iterator.next())
        // The view is [3,2,1]. After next() returned 2, the 9 lands at view index 2, so the
        // delegate becomes [1,9,2,3] and the cursor moves on to 3.
        iterator.add(9)
        assertEquals(3, iterator.nextIndex())
        assertEquals(1, iterator.next())
        iterator.remove()
        assertEquals(listOf(9, 2, 3), delegate)
        // Removing the 1 that was just returned pulls the cursor back from 4 to 3, so
        // previousIndex is 2.
        assertEquals(2, iterator.previousIndex())
    }

    @Test
    fun indicesOutsideTheListAreRejected() {
        val reversed = ReversedIndexList(mutableListOf(1, 2))
        assertThrows(IndexOutOfBoundsException::class.java) { reversed[2] }
        // Inserting at index size would be allowed; 3 is one past it.
        assertThrows(IndexOutOfBoundsException::class.java) { reversed.add(3, 0) }
    }

    @Test
    fun subListsSliceTheSourceAndTheRingWrapsAround() {
        val ring = c0_2(arrayOf<Any?>("c", "d", "a", "b"), 2, 4)
        // The expected order starts at slot 2 of the array and wraps round to slot 0.
        assertEquals(listOf("a", "b", "c", "d"), ring.iterator().asSequence().toList())
        val sub = SubList(ring, 1, 4)
        // SubList(ring, 1, 4) is [b,c,d], so its own indices 1 until 3 give c and d.
        assertEquals(listOf("c", "d"), sub.subList(1, 3))
        // 5 is past the ring's size of 4, so this is an index error; a reversed range such as 2..1
        // is an IllegalArgumentException instead.
        assertThrows(IndexOutOfBoundsException::class.java) { SubList(ring, 2, 5) }
        assertThrows(IllegalArgumentException::class.java) { sub.subList(2, 1) }
    }
}
