// Stands in for Compose UI's layout API (androidx.compose.ui.layout) as a layout modifier calls it: a measurable is
// measured under constraints into a placeable, and the measure scope's layout gives the result with its size and
// the block that places the children (run by placeChildren).
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints

abstract class AlignmentLine

abstract class Placeable {
    var width: Int = 0
        protected set
    var height: Int = 0
        protected set

    protected abstract fun placeAt(x: Int, y: Int)

    open class PlacementScope {
        fun Placeable.place(x: Int, y: Int) = placeAt(x, y)
    }
}

interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<AlignmentLine, Int>

    fun placeChildren()
}

interface MeasureScope {
    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int> = emptyMap(),
        placementBlock: Placeable.PlacementScope.() -> Unit,
    ): MeasureResult = object : MeasureResult {
        override val width = width
        override val height = height
        override val alignmentLines = alignmentLines

        override fun placeChildren() = Placeable.PlacementScope().placementBlock()
    }
}

interface LayoutModifier {
    fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult
}
