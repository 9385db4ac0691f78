/*
 * Pins how integer divide and divideCeiling round, where checkedAdd2 detects overflow, which
 * inputs exactLog2 accepts, and which audio formats isAudioFormatSupported accepts.
 */
package app.iap

import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {

    @Test
    fun integerDivisionRoundsByTheGivenModeAndRefusesInexactUnnecessaryRounding() {
        // 7/2 = 3.5 rounds up to 4, while -7/2 = -3.5 rounds toward positive infinity to -3. FLOOR
        // gives -4, and UP, away from zero, also gives -4.
        assertEquals(4, 7.divideCeiling(2))
        assertEquals(-3, (-7).divideCeiling(2))
        assertEquals(-4, (-7).divide(2, RoundingMode.FLOOR))
        assertEquals(-4, (-7).divide(2, RoundingMode.UP))
        // 7/4 = 1.75 gives 2 under HALF_UP. UNNECESSARY passes when the division is exact (6/2)
        // and throws for 7/2.
        assertEquals(2, 7.divide(4, RoundingMode.HALF_UP))
        assertEquals(3, 6.divide(2, RoundingMode.UNNECESSARY))
        assertThrows(ArithmeticException::class.java) { 7.divide(2, RoundingMode.UNNECESSARY) }
        assertThrows(ArithmeticException::class.java) { 1.divide(0, RoundingMode.DOWN) }
    }

    @Test
    fun checkedAdditionAndExactLogarithmsFailOutsideTheirRange() {
        assertEquals(Int.MAX_VALUE, checkedAdd2(Int.MAX_VALUE - 1, 1))
        assertThrows(ArithmeticException::class.java) { checkedAdd2(Int.MAX_VALUE, 1) }
        assertEquals(10, 1024.exactLog2())
        // 1000 is not a power of two, so it throws ArithmeticException. 0 is outside the accepted
        // range and throws IllegalArgumentException instead.
        assertThrows(ArithmeticException::class.java) { 1000.exactLog2() }
        assertThrows(IllegalArgumentException::class.java) { 0.exactLog2() }
    }

    @Test
    fun onlyTheListedAudioFormatsAreSupported() {
        assertTrue(isAudioFormatSupported(8))
        assertTrue(isAudioFormatSupported(30))
        assertFalse(isAudioFormatSupported(2))
    }
}
