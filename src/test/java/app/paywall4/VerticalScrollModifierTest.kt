package app.paywall4

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import org.junit.Assert.assertEquals
import org.junit.Test

class VerticalScrollModifierTest {

    @Test
    fun tallContentIsMeasuredUnboundedReportedClampedAndPlacedAtTheTop() {
        val events = ArrayList<String>()
        val content = object : Measurable {
            override fun measure(constraints: Constraints): Placeable {
                events.add("measured up to ${constraints.maxHeight}")
                return object : Placeable() {
                    init { width = 200; height = 800 }
                    override fun placeAt(x: Int, y: Int) { events.add("placed at $x,$y") }
                }
            }
        }
        val modifier = VerticalScrollModifier(ValueGetter(), 0, TransformedText(AnnotatedString("", emptyList(), emptyList())), { null })
        val result = with(modifier) { object : MeasureScope {}.measure(content, Constraints(maxWidth = 400, maxHeight = 300)) }
        result.placeChildren()
        assertEquals(200 to 300, result.width to result.height)
        assertEquals(listOf("measured up to ${Int.MAX_VALUE}", "placed at 0,0"), events)
    }
}
