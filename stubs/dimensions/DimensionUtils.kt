// Stand-in for the image loader's dimension helper (Coil, renamed): a dimension in pixels (an undefined one by the
// scale: the largest for fitting, the smallest for filling).
package dimensions

import sizing.Dimension
import sizing.PixelDimension

object DimensionUtils {
    @JvmStatic
    fun toPx(dimension: Dimension, scale: Any?): Int = when (dimension) {
        is PixelDimension -> dimension.px
        else -> if (ordinals.OrdinalMap.ordinalOf(scale) == 0) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
