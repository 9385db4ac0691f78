/*
 * Checks WeightModifier's scroll handling on a y.t1_2 state and the Modifier it returns when given
 * no delta.
 */
package app.paywall3

import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test

class WeightModifierTest {

    private fun scroll(state: y.t1_2, delta: Float): Any? = WeightModifier(state, 5).invoke(delta)

    @Test
    fun aScrollDeltaMovesByWholePixelsAndKeepsTheRemainder() {
        val state = y.t1_2(10).also { it.f = 0.2f }
        // The asserted values fit 0.2 + 2.7 = 2.9 rounded to 3 whole pixels, 10 + 3 = 13, and 2.9
        // − 3 = −0.1 left in f, while the whole 2.7 is reported as used.
        assertEquals(2.7f, scroll(state, 2.7f) as Float, 0f)
        assertEquals(13, state.a.h())
        assertEquals(-0.1f, state.f, 1e-4f)
    }

    @Test
    fun aDeltaPastTheEndIsCutToWhatWasUsed() {
        val state = y.t1_2(10).also { it.f = 0.2f; it.e.i(12) }
        // Here only 2 pixels fit, from 10 to 12, so 2 is returned and nothing is left in f; at 0,
        // a negative delta uses nothing.
        assertEquals(2f, scroll(state, 2.7f) as Float, 0f)
        assertEquals(12, state.a.h())
        assertEquals(0f, state.f, 0f)
        val atTop = y.t1_2(0)
        assertEquals(0f, scroll(atTop, -5f) as Float, 0f)
        assertEquals(0, atTop.a.h())
    }

    @Test
    fun theScrollingChildTakesTheWholeWeight() {
        val modifier = WeightModifier(y.t1_2(0), 0).invoke(null) as Modifier
        assertEquals(e0.b1_2(1f, true), modifier.elements.last())
    }
}
