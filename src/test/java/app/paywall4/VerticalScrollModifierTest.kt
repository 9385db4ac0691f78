/*
 * Checks how VerticalScrollModifier measures and places a child taller than the space it is
 * offered.
 */
package app.paywall4

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class VerticalScrollModifierTest {

    @Test
    fun tallContentIsMeasuredUnboundedReportedClampedAndPlacedAtTheTop() {
        var measuredUpTo = 0
        // placedY starts at -1 so that the final check shows the child was actually placed at 0.
        val placeable = Placeable().also { it.width = 200; it.height = 800; it.placedY = -1 }
        val content = Measurable { constraints -> placeable.also { measuredUpTo = constraints.maxHeight } }
        val modifier = VerticalScrollModifier(ValueGetter(), 0, TransformedText(AnnotatedString("", emptyList(), emptyList())), { null })
        val result = with(modifier) { object : MeasureScope {}.measure(content, Constraints(maxWidth = 400, maxHeight = 300)) }
        result.placeChildren(LayoutDirection.Ltr)
        assertEquals(200 to 300, result.width to result.height)
        // The 800-tall child is measured with no height limit, the result is reported as 200 wide
        // by the 300 allowed, and the child sits at the top left.
        assertEquals(Int.MAX_VALUE, measuredUpTo)
        assertEquals(0 to 0, placeable.placedX to placeable.placedY)
    }
}
