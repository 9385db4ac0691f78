/*
 * Places a node of width 30 through LayoutAction under each layout direction and reads back the x
 * it lands on.
 */
package app.ui

import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class LayoutActionTest {

    private fun placedX(kind: Int, direction: LayoutDirection): Int {
        val node = r2.h1_2().apply { width = 30; offset = 2L shl 32 }
        LayoutAction(node, kind)(r2.g1_2(direction, 100))
        return node.placedX
    }

    @Test
    fun theFarEdgeKindPlacesAtTheRightEdgeOnlyInARightToLeftParent() {
        // 72 is 100 − 30 + 2: the 100 passed with the direction, less the node's width, plus the x
        // of 2 that 2L shl 32 puts in the offset's upper 32 bits; without the right-to-left
        // direction, or with kind 0, the x stays 2.
        assertEquals(72, placedX(4, LayoutDirection.Rtl))
        assertEquals(2, placedX(4, LayoutDirection.Ltr))
        assertEquals(2, placedX(0, LayoutDirection.Rtl))
    }
}
