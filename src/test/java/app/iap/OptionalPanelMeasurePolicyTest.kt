/*
 * Checks how OptionalPanelMeasurePolicy places a content child and optional leading and trailing
 * panels, and which panel heights it stores in WorkflowState. Each child's Measurable logs its
 * constraints into measuredWith and returns a fixed placeable, so a test can check positions after
 * placeChildren and the constraints each child got, in measure order.
 */
package app.iap

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import screen.WorkflowState

class OptionalPanelMeasurePolicyTest {

    private val measuredWith = ArrayList<Constraints>()

    /**
     * Pairs a 50-wide placeable of the given height with a Measurable that appends its constraints
     * to measuredWith and always returns that same placeable.
     */
    private fun child(height: Int) = r2.h1_2().apply { this.height = height; width = 50 }.let { placeable ->
        placeable to Measurable { measuredWith.add(it); placeable }
    }

    @Test
    fun panelsOverlayTheContentLeadingAtTheTopTrailingAtTheBottomAndTheirHeightsAreKept() {
        val state = WorkflowState()
        val (content, contentChild) = child(400)
        val (leading, leadingChild) = child(40)
        val (trailing, trailingChild) = child(60)
        val constraints = Constraints(minWidth = 0, maxWidth = 300, minHeight = 500, maxHeight = 500)
        val result = with(OptionalPanelMeasurePolicy(true, true, state)) {
            object : MeasureScope {}.measure(listOf(contentChild, leadingChild, trailingChild), constraints)
        }
        result.placeChildren(LayoutDirection.Ltr)
        assertEquals(300 to 500, result.width to result.height)
        // The trailing panel sits at 500 minus its height of 60, which gives 440; content and
        // leading both start at 0, so the leading panel overlays the content's top.
        assertEquals(listOf(0, 0, 440), listOf(content.placedY, leading.placedY, trailing.placedY))
        assertEquals(40 to 60, state.leadingHeight to state.trailingHeight.intValue)
        // Only the content is measured with the full minHeight of 500; both panels get 0, which
        // lets them keep their own heights of 40 and 60.
        assertEquals(listOf(0, 0, 500), measuredWith.map { it.minHeight })
    }

    @Test
    fun withoutALeadingPanelTheSecondChildIsTheTrailingOne() {
        val state = WorkflowState()
        val (trailing, trailingChild) = child(60)
        val result = with(OptionalPanelMeasurePolicy(false, true, state)) {
            object : MeasureScope {}.measure(listOf(child(400).second, trailingChild), Constraints(maxWidth = 300, maxHeight = 500))
        }
        result.placeChildren(LayoutDirection.Ltr)
        assertEquals(440, trailing.placedY)
        assertEquals(0 to 60, state.leadingHeight to state.trailingHeight.intValue)
    }
}
