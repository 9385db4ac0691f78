/*
 * Interpolates each of a TransitionState's three values between its two ends by a fraction held in
 * Compose state, reading the result as Dp.
 */
package app.ui.animation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import app.screen.TransitionState
import org.junit.Assert.assertEquals
import org.junit.Test

class AnimatedFloatSupplierTest {
    private val transition =
        TransitionState(TransitionState.Values(0f, 10f, null), TransitionState.Values(8f, 20f, Dp(4f)))

    @Test
    fun eachKindInterpolatesItsValueByTheAnimatedFraction() {
        val fraction = mutableStateOf(0.25f)
        // Kind 0 runs 0 to 8, so 0 + 0.25 × 8 = 2; kind 1 runs 10 to 20, so 10 + 0.25 × 10 = 12.5;
        // kind 2 runs 0 to 4, giving 1.
        assertEquals(Dp(2f), AnimatedFloatSupplier(transition, fraction, 0).invoke())
        assertEquals(Dp(12.5f), AnimatedFloatSupplier(transition, fraction, 1).invoke())
        // A missing optional value on one end counts as zero.
        assertEquals(Dp(1f), AnimatedFloatSupplier(transition, fraction, 2).invoke())
        fraction.value = 1f
        assertEquals(Dp(8f), AnimatedFloatSupplier(transition, fraction, 0).invoke())
    }
}
