package app.screen

import androidx.compose.ui.unit.Dp

/** A transition between the values just updated and the target values that an animated fraction moves between. */
class TransitionState(@JvmField val justUpdated: Values, @JvmField val target: Values) {
    /** The animated values: two plain values and an optional dimension. */
    class Values(@JvmField val primary: Float, @JvmField val secondary: Float, @JvmField val optionalValue: Dp?)
}
