// Stand-in for Compose UI's node coordinator (renamed; Compose is not rebuilt): its layout node, the tail modifier node
// of its layer (tailNode, R0), its measured size (packed), and its layer's shape and clip with the shared layer scope
// they are read from.
package node

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

open class NodeCoordinator(@JvmField val layoutNode: LayoutNode, private val tail: t1.q_2) {
    @JvmField var measuredSize = 0L
    @JvmField var shape: Shape = RectangleShape
    @JvmField var clip = false
    @JvmField var hasLayerParams = false

    fun tailNode(): t1.q_2 = tail

    fun R0(): t1.q_2 = tail

    /** A graphics layer's parameters as its block sets them. */
    class LayerScope {
        @JvmField var shape: Shape = RectangleShape
        @JvmField var clip = false
        @JvmField var size = androidx.compose.ui.geometry.Size(0f, 0f)
        @JvmField var direction = LayoutDirection.Ltr
        @JvmField var density: Density = androidx.compose.ui.unit.Density(1f)
        @JvmField var outline: Outline? = null
    }

    companion object {
        @JvmField val layerScope = LayerScope()
    }
}
