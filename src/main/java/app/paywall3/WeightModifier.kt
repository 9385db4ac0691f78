/*
 * Builds modifiers and scroll-delta handling over one shared `t1_2` `sizeState`, chosen by
 * `caseIndex`. Cases 0–2 apply `y.n_2.r` to the base Modifier and append a `b1_2` of weight 1 with
 * the flag true, while cases 3 and 4 apply `y.n_2.r` to the modifier passed in. Any other index
 * takes a Float delta and moves `sizeState.a` by whole units within 0 to `sizeState.e`. It keeps
 * the fractional remainder in `sizeState.f` and returns how much of the delta was used.
 */
package app.paywall3

import e0.b1_2
import y.t1_2

class WeightModifier(
    val sizeState: t1_2,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(inv: Any?): Any? = when (caseIndex) {
        0 -> {
            val modifier = y.n_2.r(androidx.compose.ui.Modifier, sizeState, true)
            val weight = 1.0f
            // Since `weight` is the constant 1.0, the positive check passes and the
            // `Float.MAX_VALUE` cap leaves it at 1.0.
            if (!(weight > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            modifier.then(b1_2(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
        }
        1 -> {
            val modifier = y.n_2.r(androidx.compose.ui.Modifier, sizeState, true)
            val weight = 1.0f
            if (!(weight > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            modifier.then(b1_2(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
        }
        2 -> {
            val modifier = y.n_2.r(androidx.compose.ui.Modifier, sizeState, true)
            val weight = 1.0f
            if (!(weight > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            modifier.then(b1_2(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
        }
        3 -> y.n_2.r(inv as androidx.compose.ui.Modifier, sizeState, true)
        4 -> y.n_2.r(inv as androidx.compose.ui.Modifier, sizeState, true)
        else -> {
            val delta = inv as Float
            val value = sizeState.a
            // The remainder left by the previous call is added here. For example, value 10, delta
            // 2.3 and remainder 0.4 give a target of 12.7.
            val target = value.h() + delta + sizeState.f
            // With a maximum of 100, 12.7 stays as is: consumed is 2.7 and rounds to 3, so the
            // value becomes 13 and -0.3 is kept. With a maximum of 12, consumed is 2, the value
            // becomes 12 and the remainder is 0.
            val clamped = target.coerceIn(0.0f, sizeState.e.h().toFloat())
            val unchanged = target == clamped
            val consumed = clamped - value.h()
            val rounded = Math.round(consumed)
            value.i(value.h() + rounded)
            // Keep the sub-pixel remainder for the next delta.
            sizeState.f = consumed - rounded
            // With no clamping the whole delta is reported as used, not `consumed`, which also
            // contains the old remainder; when clamped, only the part that moved the value counts.
            if (unchanged) delta else consumed
        }
    }
}
