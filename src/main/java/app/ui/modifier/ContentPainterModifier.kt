/*
 * Sizes the wrapped content from the painter's intrinsic size and contentScale. measure runs the
 * incoming constraints through scaleConstraints, which only raises the minimum width and height,
 * then adopts the child's measured size and places it at the origin. scaleSize does the scaling
 * arithmetic for both scaleConstraints and the four intrinsic queries. Each intrinsic query first
 * falls back to the child's own answer when the painter has no intrinsic size, and otherwise
 * returns the larger of the child's answer and the painter scaled against it.
 */
package app.ui.modifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.max
import kotlin.math.roundToInt
import u2.j0_2

/**
 * Holds the painter and how it is fitted; as a data class, two instances with equal properties
 * compare equal.
 */
internal data class ContentPainterModifier(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
) : j0_2(),
    LayoutModifier,
    t1.p_2 {

    /**
     * Scales the painter's intrinsic size by the factor contentScale computes for dstSize, using
     * dstSize for any non-finite intrinsic dimension. Example with ContentScale.Fit: intrinsic
     * 100x50 into 200x200 gives factor min(2, 4) = 2, so the result is 200x100.
     */
    private fun scaleSize(dstSize: Size): Size {
        // Don't scale if our size is empty: a multiplier computed against
        // a 0 dimension may be 0/0 = NaN.
        if (!dstSize.isEmpty()) {
            val intrinsicSize = painter.intrinsicSize
            // With no intrinsic size there is nothing to scale, so the destination is returned as
            // is.
            if (intrinsicSize == Size.Unspecified) {
                return dstSize
            }
            val scaledWidth = if (intrinsicSize.width.isFinite()) {
                intrinsicSize.width
            } else {
                dstSize.width
            }
            val scaledHeight = if (intrinsicSize.height.isFinite()) {
                intrinsicSize.height
            } else {
                dstSize.height
            }
            val intrinsicScaledSize = Size(scaledWidth, scaledHeight)
            val scale = contentScale.computeScaleFactor(intrinsicScaledSize, dstSize)
            return intrinsicScaledSize * scale
        }
        return Size.Zero
    }

    /**
     * Builds the constraints the child is measured with; only minWidth and minHeight are changed,
     * and both maxima are kept.
     */
    private fun scaleConstraints(constraints: Constraints): Constraints {
        val hasFixedWidth = constraints.hasFixedWidth
        val hasFixedHeight = constraints.hasFixedHeight
        val hasFixedBounds = hasFixedWidth && hasFixedHeight
        val hasBoundedDimens = constraints.hasBoundedWidth && constraints.hasBoundedHeight
        val intrinsicSize = painter.intrinsicSize
        val hasSpecifiedSize = intrinsicSize != Size.Unspecified
        return if (!hasFixedBounds && hasSpecifiedSize) {
            // With one dimension fixed inside bounded constraints, scale into the full bounds
            val (width, height) = if (hasBoundedDimens && (hasFixedWidth || hasFixedHeight)) {
                // Example: a fixed width of 300 with height 0..600 targets 300x600; with Fit, an
                // intrinsic 100x50 gets factor min(3, 12) = 3, so minHeight becomes 150.
                constraints.maxWidth.toFloat() to constraints.maxHeight.toFloat()
            } else {
                val intrinsicWidth = intrinsicSize.width
                val intrinsicHeight = intrinsicSize.height
                // Clamping into min..max keeps the target inside the constraints, and a NaN or
                // infinite dimension falls back to the minimum. Example: 0..300 by 0..600 with
                // intrinsic 100x50 gives 100x50, which Fit leaves at factor 1.
                val width = if (intrinsicWidth.isInfinite() || intrinsicWidth.isNaN()) {
                    constraints.minWidth.toFloat()
                } else {
                    intrinsicWidth.coerceIn(constraints.minWidth.toFloat(), constraints.maxWidth.toFloat())
                }
                val height = if (intrinsicHeight.isInfinite() || intrinsicHeight.isNaN()) {
                    constraints.minHeight.toFloat()
                } else {
                    intrinsicHeight.coerceIn(constraints.minHeight.toFloat(), constraints.maxHeight.toFloat())
                }
                width to height
            }

            val (dstWidth, dstHeight) = scaleSize(Size(width, height))
            // constrainWidth and constrainHeight pull the rounded scaled size back inside the
            // original range, so a minimum never exceeds its maximum.
            constraints.copy(
                minWidth = constraints.constrainWidth(dstWidth.roundToInt()),
                minHeight = constraints.constrainHeight(dstHeight.roundToInt())
            )
        } else if (hasBoundedDimens && !hasFixedBounds) {
            // Without an intrinsic size, take up as much width/height as the parent allows
            constraints.copy(
                minWidth = constraints.maxWidth,
                minHeight = constraints.maxHeight
            )
        } else {
            // Nothing to apply or no bounded dimensions to fill to
            constraints
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The modifier reports exactly the child's size; placeRelative mirrors the x offset in
        // right-to-left layouts.
        val placeable = measurable.measure(scaleConstraints(constraints))
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        if (painter.intrinsicSize == Size.Unspecified) {
            return measurable.minIntrinsicWidth(height)
        }
        // The max height passed to the child equals height, because scaleConstraints changes only
        // minimums.
        val constraints = Constraints(maxHeight = height)
        val width = measurable.minIntrinsicWidth(
            scaleConstraints(constraints).maxHeight
        )
        // Example with ContentScale.Crop: height 100, child width 40 and intrinsic 200x100 give
        // factor max(0.2, 1) = 1, so the painter is 200x100 and the result is max(200, 40) = 200.
        return max(scaleSize(Size(width.toFloat(), height.toFloat())).width.roundToInt(), width)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        // The height counterpart of minIntrinsicWidth: the child's height for this width, raised
        // to the scaled painter height when that is larger.
        if (painter.intrinsicSize == Size.Unspecified) {
            return measurable.minIntrinsicHeight(width)
        }
        val constraints = Constraints(maxWidth = width)
        val height = measurable.minIntrinsicHeight(
            scaleConstraints(constraints).maxWidth
        )
        return max(
            scaleSize(Size(width.toFloat(), height.toFloat())).height.roundToInt(),
            height
        )
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        // Same rule as minIntrinsicWidth, built on the child's max intrinsic width.
        if (painter.intrinsicSize == Size.Unspecified) {
            return measurable.maxIntrinsicWidth(height)
        }

        val constraints = Constraints(maxHeight = height)
        val width = measurable.maxIntrinsicWidth(
            scaleConstraints(constraints).maxHeight
        )
        return max(
            scaleSize(Size(width.toFloat(), height.toFloat())).width.roundToInt(), width
        )
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        // Same rule as minIntrinsicHeight, built on the child's max intrinsic height.
        if (painter.intrinsicSize == Size.Unspecified) {
            return measurable.maxIntrinsicHeight(width)
        }

        val constraints = Constraints(maxWidth = width)
        val height = measurable.maxIntrinsicHeight(
            scaleConstraints(constraints).maxWidth
        )
        return max(
            scaleSize(Size(width.toFloat(), height.toFloat())).height.roundToInt(),
            height)
    }
}
