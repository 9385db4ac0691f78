/*
 * Describes a vertical LinearArrangement through its distribution, vertical arrangement and
 * horizontal alignment. It has value equality, a matching hash and a readable string.
 */
package app.badge

import androidx.compose.foundation.layout.LayoutOrientation
import app.dradenex.components.Distribution
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.BiasAlignment

/** Linear arrangement laid out along the vertical axis. */
class VerticalArrangement(
    override val distribution: Distribution,
    val arrangement: Arrangement.Vertical,
    val alignment: BiasAlignment.Horizontal
) : LinearArrangement {
    override val orientation: LayoutOrientation
        get() = LayoutOrientation.Vertical

    /**
     * The distribution is compared by identity, while the arrangement and alignment use equals.
     */
    override fun equals(other: Any?): Boolean =
        other is VerticalArrangement &&
            distribution === other.distribution &&
            arrangement == other.arrangement &&
            alignment == other.alignment

    /**
     * The hash combines the hashes of the distribution and the arrangement with the alignment's
     * bias, using factor 31.
     */
    override fun hashCode(): Int =
        (distribution.hashCode() * 31 + arrangement.hashCode()) * 31 + alignment.bias.hashCode()

    override fun toString() =
        "Vertical(distribution=$distribution, arrangement=$arrangement, alignment=$alignment)"
}
