package app.badge

import app.coroutine.j2_2
import app.dradenex.components.Distribution
import e0.i_2
import t1.e_2

/** Linear arrangement laid out along the vertical axis. */
class VerticalArrangement(
    override val distribution: Distribution,
    val arrangement: i_2,
    val alignment: e_2
) : LinearArrangement {
    override val orientation: j2_2
        get() = j2_2.Vertical

    override fun equals(other: Any?): Boolean =
        other is VerticalArrangement &&
            distribution === other.distribution &&
            arrangement == other.arrangement &&
            alignment == other.alignment

    /**
     * distribution is compared by reference, not equals; identical references share a hash code,
     * so equal instances still hash alike.
     */
    override fun hashCode(): Int =
        (distribution.hashCode() * 31 + arrangement.hashCode()) * 31 + alignment.a.hashCode()

    override fun toString() =
        "Vertical(distribution=$distribution, arrangement=$arrangement, alignment=$alignment)"
}
