/*
 * Lays out a text field's content at its full natural height and reports a height clipped to the
 * incoming maximum, so taller content reaches past the visible area and can be scrolled.
 */
package app.paywall4

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints

data class VerticalScrollModifier(
    val scrollerPosition: ValueGetter,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?,
) : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The content is measured with an unbounded height so it can scroll vertically.
        val placeable = measurable.measure(
            constraints.copy(maxHeight = Int.MAX_VALUE)
        )
        var editorHeight = placeable.height

        // Example: a child 800 px tall under a maxHeight of 300 reports 300 and is placed at the
        // top left, so its lower 500 px lie outside the node.
        return layout(
            placeable.width,
            minOf(editorHeight, constraints.maxHeight),
            emptyMap(),
        ) { placeable.place(0, 0) }
    }

    override fun toString(): String =
        "VerticalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset +
            ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider + ")"
}
