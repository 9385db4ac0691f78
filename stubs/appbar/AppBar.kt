// Stands in for Material 3's collapsing top app bar scroll behaviour and its settle step (renamed; Compose Material is
// not in the build): the bar's height offset lies between its limit (negative) and 0.
package appbar

import androidx.compose.ui.unit.Velocity

class AppBarState(@JvmField var heightOffsetLimit: Float) {
    var contentOffset: Float = 0f

    var heightOffset: Float = 0f
        set(value) {
            field = value.coerceIn(heightOffsetLimit, 0f)
        }
}

class CollapsingScrollBehavior(
    @JvmField val state: AppBarState,
    @JvmField val flingSpec: Any?,
    @JvmField val snapSpec: Any?,
    private val canScrollCheck: () -> Boolean = { true },
) {
    fun canScroll(): Boolean = canScrollCheck()
}

/**
 * With no frame clock here there is no fling animation: a bar left part way snaps to whichever end
 * is nearer, and no velocity is consumed.
 */
suspend fun settleAppBar(state: AppBarState, velocity: Float, flingSpec: Any?, snapSpec: Any?): Velocity {
    // The specs and velocity go unused; Material 3 animates its fling and this snap with flingSpec
    // and snapSpec.
    if (state.heightOffset < 0f && state.heightOffset > state.heightOffsetLimit) {
        state.heightOffset = if (state.heightOffset < state.heightOffsetLimit / 2) state.heightOffsetLimit else 0f
    }
    return Velocity.Zero
}
