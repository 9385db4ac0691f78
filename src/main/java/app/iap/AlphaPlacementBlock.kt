/*
 * A graphics-layer block that sets each layer it runs on to the fixed alpha it was built with.
 */
package app.iap

import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaPlacementBlock(
    val alpha: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.alpha = alpha
    }
}
