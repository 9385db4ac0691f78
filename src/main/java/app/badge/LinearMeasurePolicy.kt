/*
 * Measures a row or column of children. Children without bounds from an AspectRatioModifier are
 * measured first, each against constraints reduced by the space already taken. The space left up
 * to the main-axis limit is then split among the bounded children in rounds. In each round,
 * children whose minimum exceeds an even share take their minimum. If none do, children whose
 * maximum is below the share take their maximum. When a round claims no child, the rest is divided
 * evenly. All sizes and gaps are summed and handed with the arrangement to
 * PaywallHelpers.createMeasureResult.
 */
package app.badge

import androidx.compose.foundation.layout.LayoutOrientation
import app.flex.isHorizontalProportion
import app.layout.aspect.AspectRatioModifier
import app.dradenex.components.BoundedSize
import paywall.util.PaywallHelpers
import app.sizing.SizeDimensions
import kotlin.math.max
import kotlin.math.roundToInt
import r2.h1_2
import r2.t0_2
import r2.u0_2
import r2.v0_2
import r2.w0_2
import r3.a_2

/**
 * The placement supplies the orientation, the distribution and the final positioning. The spacing
 * is the gap put between adjacent children.
 */
class LinearMeasurePolicy(
    val placement: LinearArrangement,
    val spacing: Float
) : u0_2 {

    override fun j(
        scope: w0_2,
        measurables: List<t0_2>,
        constraints: Long
    ): v0_2 {
        // The spacing goes through scope.L once, and the converted value is used for every gap and
        // offset below.
        val spacingLocal = scope.L(spacing)

        val orientation = placement.orientation

        // Main-axis size bounds of each child; null for children without such bounds
        val ratioMeasurables =
            measurables.map { measurable ->
                val ratio = measurable.l() as? AspectRatioModifier
                // Bounds come only from AspectRatioModifier parent data, taking the main-axis part
                // for the orientation. Any other value becomes null, so that child is measured in
                // the first loop.
                val dimension = ratio?.size?.let { SizeDimensions.mainAxis(it, orientation) }
                dimension as? BoundedSize
            }

        // Sum all spacers together
        val totalSpacerSpacing = (measurables.lastIndex.coerceAtLeast(0)) * spacingLocal

        // A max of Int.MAX_VALUE means the main axis has no upper limit.
        val mainAxisBoundMax =
            if (orientation == LayoutOrientation.Horizontal) a_2.h(constraints) else a_2.g(constraints)
        val mainAxisBoundMin =
            if (orientation == LayoutOrientation.Horizontal) a_2.j(constraints) else a_2.i(constraints)
        // Unbounded main axis without a minimum: every child is measured without a main-axis limit
        val unboundedMainAxis =
            mainAxisBoundMax == Int.MAX_VALUE && mainAxisBoundMin == 0

        // Here bounds are ignored. Every child is measured with the same constraints at zero
        // offset, and the length is the children plus the gaps.
        if (unboundedMainAxis) {
            val placeHolders =
                measurables.map { it.K(PaywallHelpers.childConstraints(constraints, 0, orientation)) }
            val mainAxisSize = placeHolders.sumOf { PaywallHelpers.mainAxisSize(it, orientation) }
            return PaywallHelpers.createMeasureResult(
                scope,
                placeHolders,
                mainAxisSize + totalSpacerSpacing,
                constraints,
                placement,
                spacingLocal
            )
        }

        // This array is filled in two phases. Unbounded children are measured in the loop below
        // and bounded children later, so their entries stay null until then.
        val placeables = arrayOfNulls<h1_2>(measurables.size)

        var spacerUsed = 0
        var notSpacerUsed = 0

        // Measure the children without bounds first, each one limited by the space already used
        measurables.forEachIndexed { index, it ->
            if (ratioMeasurables[index] == null) {
                // With a horizontal proportion distribution, every earlier child adds a gap.
                // Otherwise only earlier unbounded children do. Example: spacing 8, index 2 and
                // one earlier unbounded child of 40 give 8*2+40=56, or otherwise 8*1+40=48.
                val spacersUsed =
                    if (placement.distribution.isHorizontalProportion()) index else spacerUsed
                val outSet = (spacingLocal * spacersUsed) + notSpacerUsed
                placeables[index] =
                    it.K(
                        PaywallHelpers.childConstraints(
                            constraints,
                            outSet,
                            placement.orientation
                        )
                    )

                // Only unbounded children add to the used space, so an earlier bounded child does
                // not shrink later constraints.
                notSpacerUsed += PaywallHelpers.mainAxisSize(placeables[index]!!, placement.orientation)
                spacerUsed++
            }
        }

        val rawPlaceables = io.n_2.w1(placeables)

        val mainAxisSpace = rawPlaceables.sumOf { PaywallHelpers.mainAxisSize(it, orientation) }
        // The gaps are counted for the whole child list, including gaps next to bounded children
        // that are not yet measured.
        val desiredPlacedSpace = mainAxisSpace + totalSpacerSpacing

        // Space is shared out only when some child has bounds. Otherwise the first measurements
        // are final.
        if (ratioMeasurables.any { it != null }) {
            // Bounded max size, otherwise the min size of the main axis
            val mainAxisLayoutSize =
                (if (orientation == LayoutOrientation.Horizontal) a_2.h(constraints)
                else a_2.g(constraints))
                    .takeIf { it != Int.MAX_VALUE }
                    ?: (if (orientation == LayoutOrientation.Horizontal) a_2.j(constraints)
                    else a_2.i(constraints))

            // Example: a max of 300, unbounded children of 100 and two gaps of 10 leave
            // 300-120=180. The clamp turns an overflow into 0.
            val remainingToTarget =
                (mainAxisLayoutSize - desiredPlacedSpace).coerceAtLeast(0)

            // Allocate all sizes for ratios
            val ratioSizes = IntArray(ratioMeasurables.size)
            // Children whose min size exceeds an even share get their min size; otherwise those whose
            // max size is below an even share get their max size; the rest share the remainder evenly.
            var remainder = remainingToTarget.toLong()
            // These are the indices of bounded children still waiting for a size. Each claiming
            // round removes the ones it sizes.
            val passOnePending =
                ratioMeasurables.indices.filterTo(ArrayList()) { ratioMeasurables[it] != null }
            while (passOnePending.isNotEmpty()) {
                // The share is a Double, so fractional shares compare exactly, for example 180
                // over 3 is 60.0.
                val evenSpace = remainder.toDouble() / passOnePending.size
                val firstPass =
                    passOnePending.filter { pendingIndex ->
                        val criteria = requireNotNull(ratioMeasurables[pendingIndex])
                        // The minimum is multiplied by scope.c() and rounded. A missing or
                        // negative minimum counts as 0 and is never claimed here.
                        evenSpace <
                                ((criteria.min?.let { (it.toDouble() * scope.c()).roundToInt() } ?: 0)
                                    .coerceAtLeast(0))
                    }
                val secondPass =
                    if (firstPass.isEmpty()) {
                        // This is tried only when no minimum was claimed. A missing maximum counts
                        // as Int.MAX_VALUE, so that child is never claimed here.
                        passOnePending
                            .filter { pendingIndex ->
                                val criteria = requireNotNull(ratioMeasurables[pendingIndex])
                                evenSpace >
                                        maxOf(
                                            criteria.max?.let {
                                                (it.toDouble() * scope.c()).roundToInt().coerceAtLeast(0)
                                            } ?: Int.MAX_VALUE,
                                            criteria.min?.let {
                                                (scope.c() * it.toDouble()).roundToInt().coerceAtLeast(0)
                                            } ?: 0
                                        )
                            }
                    } else emptyList()
                // Minimum claims take priority, and one round claims only one kind.
                val claimed = if (firstPass.isNotEmpty()) firstPass else secondPass
                if (claimed.isNotEmpty()) {
                    claimed.forEach { index ->
                        val criteria = requireNotNull(ratioMeasurables[index])
                        val useMin = firstPass.isNotEmpty()
                        val minSize =
                            (criteria.min?.let { (it.toDouble() * scope.c()).roundToInt() } ?: 0)
                                .coerceAtLeast(0)
                        val targetSize =
                            if (useMin) minSize
                            else maxOf(
                                criteria.max?.let {
                                    (scope.c() * it.toDouble()).roundToInt().coerceAtLeast(0)
                                } ?: Int.MAX_VALUE,
                                minSize
                            )
                        ratioSizes[index] = targetSize
                        // Several minimum claims can push the remainder below zero, which is why
                        // it is clamped below.
                        remainder -= targetSize
                        passOnePending.remove(index)
                    }
                    // Keep the remaining space non-negative
                    remainder = remainder.coerceAtLeast(0)
                    // The loop restarts because the remainder and the pending count both changed.
                    // Example: 180 over three children, one with minimum 100, gives a share of 60.
                    // That child takes 100, and the next round shares 80 as 40 each.
                    continue
                }

                // Equally distribute size for all pending ratios
                val ratioDistribution = remainder / passOnePending.size
                // Leftover pixels go one each to the earliest pending children. For example, 10
                // over 3 gives sizes 4, 3 and 3.
                val ratioStartingIndex = remainder % passOnePending.size
                passOnePending.forEachIndexed { order, index ->
                    ratioSizes[index] =
                        ratioDistribution.toInt() + (if (order < ratioStartingIndex) 1 else 0)
                }
                // The loop also ends earlier if every bounded child was claimed.
                break
            }

            // Apply ratio size
            measurables.forEachIndexed { index, measureable ->
                if (ratioMeasurables[index] != null) {
                    // a_2.a receives this size as both main-axis bounds for the orientation and 0
                    // for the cross-axis pair.
                    val size = ratioSizes[index]
                    placeables[index] =
                        measureable.K(
                            if (orientation == LayoutOrientation.Horizontal)
                                a_2.a(constraints, size, size, 0, 0, 8)
                            else a_2.a(constraints, 0, 0, size, size, 2)
                        )
                }
            }

            io.n_2.F1(placeables)
            val updatedPlaceables = io.n_2.d1(placeables)
            val newSize =
                updatedPlaceables.sumOf {
                    PaywallHelpers.mainAxisSize(it, orientation)
                }
            // The length is never below the target, even when the children fall short, and it
            // grows when they exceed it.
            return PaywallHelpers.createMeasureResult(
                scope,
                updatedPlaceables,
                max(mainAxisLayoutSize, newSize + totalSpacerSpacing),
                constraints,
                placement,
                spacingLocal
            )
        }
        // With no bounded children, the first measurements plus all gaps give the length.
        io.n_2.F1(placeables)
        return PaywallHelpers.createMeasureResult(
            scope,
            io.n_2.d1(placeables),
            desiredPlacedSpace,
            constraints,
            placement,
            spacingLocal
        )
    }
}
