/*
 * Tests StateUpdater in three roles, chosen by its second argument. With 0 or 1, it stores the
 * first 200 or 50 lines of a sequence into a Ref. With 5, it adds each matched node to a list in
 * the Ref and tells the traversal to skip that node's subtree.
 */
package diagnostics

import app.tasks2.g1_2
import app.tasks2.m0_2
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import t2.b2_2

class StateUpdaterTest {
    @Test
    fun theFirstLinesAreTakenWithoutReadingFurther() {
        var pulled = 0
        // The sequence is infinite and counts each element pulled, so the count shows how far it
        // was read.
        val lines = generateSequence(0) { it + 1 }.map { pulled++; "line $it" }
        val batch = Ref.ObjectRef<Any?>()
        StateUpdater(batch, 0).invoke(lines)
        assertEquals(200, (batch.element as List<*>).size)
        assertEquals("line 199", (batch.element as List<*>).last())
        // Exactly 200 elements were pulled, so taking the batch stopped reading right at the
        // limit.
        assertEquals(200, pulled)

        // generateSequence with a seed can be iterated again from its start, so this batch is a
        // fresh first 50 lines.
        StateUpdater(batch, 1).invoke(lines)
        assertEquals(50, (batch.element as List<*>).size)
    }

    @Test
    fun matchedNodesAreCollectedAndTheirSubtreesSkipped() {
        val found = Ref.ObjectRef<Any?>()
        val first = m0_2()
        val second = m0_2()
        assertSame(b2_2.SkipSubtreeAndContinueTraversal, StateUpdater(found, 5).invoke(g1_2(first)))
        // The second match is added to the list already in found rather than replacing it.
        StateUpdater(found, 5).invoke(g1_2(second))
        assertEquals(listOf(first, second), found.element)
    }
}
