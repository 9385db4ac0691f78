// Stands in for the paywall UI library's linear stack layout helpers (not served as a jar), as LinearMeasurePolicy
// calls them: a child's constraints (the main axis less what is already used, minimums dropped), a placeable's size
// along the main axis, and the stack's measure result: its main size within the constraints, its cross size the
// largest child's, the children placed along the main axis by the distribution with the spacing between them, and
// across it by the stack's alignment. render is the paywall component's view, whose style holds nothing to show
// here: it draws nothing.
package paywall.util

import androidx.compose.foundation.layout.LayoutOrientation
import app.badge.LinearArrangement
import app.badge.VerticalArrangement
import app.dradenex.components.Distribution
import r3.a_2

object PaywallHelpers {
    @JvmStatic
    fun childConstraints(constraints: Long, used: Int, orientation: LayoutOrientation): Long {
        fun less(max: Int) = if (max == Int.MAX_VALUE) max else (max - used).coerceAtLeast(0)
        return if (orientation == LayoutOrientation.Horizontal) r3.b_2.h(0, less(a_2.h(constraints)), 0, a_2.g(constraints))
        else r3.b_2.h(0, a_2.h(constraints), 0, less(a_2.g(constraints)))
    }

    @JvmStatic
    fun mainAxisSize(placeable: r2.h1_2, orientation: LayoutOrientation): Int =
        if (orientation == LayoutOrientation.Horizontal) placeable.width else placeable.height

    private fun crossAxisSize(placeable: r2.h1_2, orientation: LayoutOrientation): Int =
        if (orientation == LayoutOrientation.Horizontal) placeable.height else placeable.width

    @JvmStatic
    fun createMeasureResult(scope: r2.w0_2, placeables: List<r2.h1_2>, mainAxisSize: Int, constraints: Long,
                            arrangement: LinearArrangement, spacing: Int): r2.v0_2 {
        val horizontal = arrangement.orientation == LayoutOrientation.Horizontal
        val main = mainAxisSize.coerceIn(if (horizontal) a_2.j(constraints) else a_2.i(constraints),
            if (horizontal) a_2.h(constraints) else a_2.g(constraints))
        val cross = (placeables.maxOfOrNull { crossAxisSize(it, arrangement.orientation) } ?: 0)
            .coerceIn(if (horizontal) a_2.i(constraints) else a_2.j(constraints),
                if (horizontal) a_2.g(constraints) else a_2.h(constraints))
        val count = placeables.size
        val free = (main - placeables.sumOf { mainAxisSize(it, arrangement.orientation) } -
            spacing * (count - 1).coerceAtLeast(0)).coerceAtLeast(0)
        val (start, extraGap) = when (arrangement.distribution) {
            Distribution.START -> 0f to 0f
            Distribution.CENTER -> free / 2f to 0f
            Distribution.END -> free.toFloat() to 0f
            Distribution.SPACE_BETWEEN -> 0f to (if (count > 1) free / (count - 1f) else 0f)
            Distribution.SPACE_AROUND -> free / (2f * count.coerceAtLeast(1)) to free / count.coerceAtLeast(1).toFloat()
            Distribution.SPACE_EVENLY -> free / (count + 1f) to free / (count + 1f)
        }
        val alignment = (arrangement as? VerticalArrangement)?.alignment
        return scope.v(if (horizontal) main else cross, if (horizontal) cross else main, emptyMap<Any?, Any?>()) { placementScope ->
            var position = start
            for (placeable in placeables) {
                val size = crossAxisSize(placeable, arrangement.orientation)
                val across = alignment?.align(size, cross) ?: 0
                val along = Math.round(position)
                if (horizontal) r2.g1_2.place(placementScope as r2.g1_2, placeable, along, across)
                else r2.g1_2.place(placementScope as r2.g1_2, placeable, across, along)
                position += mainAxisSize(placeable, arrangement.orientation) + spacing + extraGap
            }
            Unit
        }
    }

    @androidx.compose.runtime.Composable
    fun render(style: app.screen.StylePaywall, state: app.callbacks2.ButtonState, modifier: androidx.compose.ui.Modifier, colors: gn.ColorScheme) {}
}
