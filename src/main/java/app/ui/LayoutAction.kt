/*
 * Places one captured measured node at the origin of its placement scope, with the variant picked
 * by kind: absolute, relative, or with a zero z-index. Kind 4 instead applies a manual offset to
 * the far edge when the layout direction is not left-to-right.
 */
package app.ui

import androidx.compose.ui.unit.LayoutDirection as Direction
import app.geometry.Offsets
import r2.h1_2 as MeasurementNode
import r2.g1_2 as MeasurementSettings

// Placement lambdas for a single measured node, selected by kind.
class LayoutAction(val node: MeasurementNode, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val storageRep = p1 as MeasurementSettings
        when (kind) {
            0 -> MeasurementSettings.place(storageRep, node, 0, 0)
            1, 2, 3, 5, 6, 9, 10 -> MeasurementSettings.placeRelative(storageRep, node, 0, 0)
            4 -> {
                // Aligns the node to the far edge when the direction is not Ltr.
                if (storageRep.layoutDirection() != Direction.Ltr && storageRep.parentWidth() != 0) {
                    // For a parent 100 wide and a node 30 wide, x is 70, so the node's right edge
                    // lines up with the parent's right edge.
                    val x = storageRep.parentWidth() - node.width
                    val y = 0L.toInt()
                    MeasurementSettings.prepare(storageRep, node)
                    // Packs x into the upper 32 bits and y into the lower 32 bits of one Long,
                    // then adds the node's own offset; with x 70 and y 0, the packed value is 70
                    // shl 32.
                    node.placeAt(
                        Offsets.plus((y.toLong() and 0xffffffffL) or ((x - y).toLong() shl 32), node.offset),
                        0.0f,
                        null
                    )
                } else {
                    // A zero parent width or a left-to-right direction places the node at its own
                    // offset alone.
                    MeasurementSettings.prepare(storageRep, node)
                    node.placeAt(
                        Offsets.plus(0L, node.offset),
                        0.0f,
                        null
                    )
                }
            }
            7 -> storageRep.placeWithZIndex(node, 0, 0, 0.0f)
            8, 11, 12 -> MeasurementSettings.place(storageRep, node, 0, 0)
            else -> MeasurementSettings.placeRelative(storageRep, node, 0, 0)
        }
        return Unit
    }
}
