/*
 * Lays out one content child over the full incoming constraints, then overlays an optional leading
 * panel at the top and an optional trailing panel at the bottom. The measured panel heights are
 * written into the shared WorkflowState for other code to read. Children must arrive in this
 * order: content, then leading, then trailing.
 */
package app.iap

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import screen.WorkflowState

class OptionalPanelMeasurePolicy(
    val hasLeading: Boolean,
    val hasTrailing: Boolean,
    val state: WorkflowState,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val contentMeasurable = measurables[0]
        var nextIndex = 1
        val leadingMeasurable =
            if (hasLeading) {
                measurables[nextIndex++]
            } else {
                null
            }
        val trailingMeasurable =
            if (hasTrailing) {
                // Without a leading panel, the trailing panel sits at index 1.
                measurables[nextIndex]
            } else {
                null
            }
        // Dropping the minimum height lets panels stay shorter than the content area.
        val leadingPlaceable =
            leadingMeasurable?.measure(constraints.copy(minHeight = 0))
        val trailingPlaceable =
            trailingMeasurable?.measure(constraints.copy(minHeight = 0))
        if (hasLeading) {
            state.leadingHeight = leadingPlaceable?.height ?: 0
        }
        if (hasTrailing) {
            state.trailingHeight.intValue = trailingPlaceable?.height ?: 0
        }
        val contentPlaceable = contentMeasurable.measure(constraints)
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        return layout(width, height) {
            contentPlaceable.place(0, 0)
            leadingPlaceable?.place(0, 0)
            // The trailing panel is bottom-aligned: with a height of 800 and a 120-pixel panel, it
            // is placed at y 680.
            trailingPlaceable?.let { it.place(0, height - it.height) }
        }
    }
}
