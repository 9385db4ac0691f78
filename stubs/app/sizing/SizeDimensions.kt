// Stands in for the paywall UI library's size helper (not served as a jar): a size's constraint along an axis.
package app.sizing

import androidx.compose.foundation.layout.LayoutOrientation
import app.dradenex.components.SizePair

object SizeDimensions {
    @JvmStatic
    fun mainAxis(size: SizePair, orientation: LayoutOrientation): Any? =
        if (orientation == LayoutOrientation.Horizontal) size.width else size.height
}
