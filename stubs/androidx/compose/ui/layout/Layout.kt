// Stands in for Compose UI's layout protocol (androidx.compose.ui.layout): a measurable child measured under
// constraints gives a Placeable (the renamed r2.h1_2 stand-in); a measure policy returns a result whose placement
// block places the children through the placement scope (r2.g1_2) when the result is placed.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

typealias Placeable = r2.h1_2

fun interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

class PlacementScope(val scope: r2.g1_2) {
    fun Placeable.place(x: Int, y: Int) = r2.g1_2.place(scope, this, x, y)
}

class MeasureResult(val width: Int, val height: Int, private val placementBlock: PlacementScope.() -> Unit) {
    fun placeChildren(layoutDirection: LayoutDirection) {
        PlacementScope(r2.g1_2(layoutDirection, width)).placementBlock()
    }
}

// The scope intrinsic measurements run in, and the children they ask (no intrinsics are asked here).
interface IntrinsicMeasureScope {
    val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr
}

interface IntrinsicMeasurable

interface MeasureScope : IntrinsicMeasureScope {
    fun layout(width: Int, height: Int, placementBlock: PlacementScope.() -> Unit): MeasureResult =
        MeasureResult(width, height, placementBlock)

    /** layout with alignment lines, which nothing here reads. */
    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: PlacementScope.() -> Unit): MeasureResult =
        layout(width, height, placementBlock)
}

interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult

    fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int = 0
}

abstract class AlignmentLine

// The first and last text baselines a layout reports.
object FirstBaseline : AlignmentLine()

object LastBaseline : AlignmentLine()

/** A modifier that measures and places the one child it wraps. */
interface LayoutModifier {
    fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult
}


/** How an image is scaled into its bounds. */
class ContentScale private constructor(val name: String) {
    companion object {
        val Fit = ContentScale("Fit")
        val Crop = ContentScale("Crop")
    }
}
