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

    fun Placeable.placeRelative(x: Int, y: Int) = r2.g1_2.placeRelative(scope, this, x, y)
}

/** A measurable's intrinsic sizes, and the scope they are asked in. */
interface IntrinsicMeasurable {
    fun minIntrinsicWidth(height: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun maxIntrinsicHeight(width: Int): Int
}

interface IntrinsicMeasureScope {
    /**
     * Always left to right here; in Compose UI it is the layout's actual direction.
     */
    val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr
}

/** How content is scaled into its bounds: the factor each dimension is multiplied by. */
data class ScaleFactor(val scaleX: Float, val scaleY: Float)

operator fun androidx.compose.ui.geometry.Size.times(scale: ScaleFactor) =
    androidx.compose.ui.geometry.Size(width * scale.scaleX, height * scale.scaleY)


class MeasureResult(val width: Int, val height: Int, private val placementBlock: PlacementScope.() -> Unit) {
    fun placeChildren(layoutDirection: LayoutDirection) {
        PlacementScope(r2.g1_2(layoutDirection, width)).placementBlock()
    }
}

interface MeasureScope : IntrinsicMeasureScope {
    /** Dp as whole pixels (density 1 here). */
    fun roundToPx(dp: Float): Int = Math.round(dp)

    fun layout(width: Int, height: Int, placementBlock: PlacementScope.() -> Unit): MeasureResult =
        MeasureResult(width, height, placementBlock)

    /** layout with alignment lines, which nothing here reads. */
    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: PlacementScope.() -> Unit): MeasureResult =
        layout(width, height, placementBlock)
}

interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult

    /**
     * Gives 0 here; Compose UI's default runs measure over the children's intrinsics to find it.
     */
    fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int = 0
}

abstract class AlignmentLine

// The first and last text baselines a layout reports.
object FirstBaseline : AlignmentLine()

object LastBaseline : AlignmentLine()

/** A modifier that measures and places the one child it wraps (its intrinsic sizes are the child's by default). */
interface LayoutModifier {
    fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult

    fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int = measurable.minIntrinsicWidth(height)
    fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int = measurable.minIntrinsicHeight(width)
    fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int = measurable.maxIntrinsicWidth(height)
    fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int = measurable.maxIntrinsicHeight(width)
}


/** How an image is scaled into its bounds: Fit by the smaller ratio of the sizes, Crop by the larger. */
class ContentScale private constructor(val name: String, private val pick: (Float, Float) -> Float) {
    fun computeScaleFactor(srcSize: androidx.compose.ui.geometry.Size, dstSize: androidx.compose.ui.geometry.Size): ScaleFactor {
        val scale = pick(dstSize.width / srcSize.width, dstSize.height / srcSize.height)
        return ScaleFactor(scale, scale)
    }

    /**
     * Only Fit and Crop here; Compose UI also has FillBounds, FillWidth, FillHeight, Inside and
     * None.
     */
    companion object {
        val Fit = ContentScale("Fit") { x, y -> minOf(x, y) }
        val Crop = ContentScale("Crop") { x, y -> maxOf(x, y) }
    }
}

// Layout: a node with the content's views as its children; the policy (this package's, which no node here runs)
// leaves them stacked as a box does.
@androidx.compose.runtime.Composable
fun Layout(content: @androidx.compose.runtime.Composable () -> Unit, modifier: androidx.compose.ui.Modifier, measurePolicy: MeasurePolicy) =
    androidx.compose.ui.node.LayoutNode.emit(d1.i0_2(), modifier, null) { content() }
