/*
 * Checks the fling curve from CubicEasingTable.computeFling. Inside the range, the distance
 * coefficient climbs strictly from 0 toward 1 while velocity stays positive. Input at or past 1
 * gives full distance and no velocity, and input below 0 gives the same result as 0.
 */
package scroll.fling

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CubicEasingTableTest {

    @Test
    fun flingDistanceRisesFromZeroToOneWithAPositiveSlope() {
        assertEquals(0f, CubicEasingTable.computeFling(0f).distanceCoefficient, 1e-3f)
        var last = -1f
        for (i in 0 until 100) {
            // Samples the midpoints 0.005, 0.015 … 0.995, so neither end itself is sampled.
            val result = CubicEasingTable.computeFling(i / 100f + 0.005f)
            assertTrue(result.distanceCoefficient > last)
            assertTrue(result.velocityCoefficient > 0f)
            last = result.distanceCoefficient
        }
        assertTrue(last < 1f)
    }

    @Test
    fun theEndAndBeyondGiveTheWholeDistanceAndNoVelocity() {
        assertEquals(FlingResult(1f, 0f), CubicEasingTable.computeFling(1f))
        assertEquals(FlingResult(1f, 0f), CubicEasingTable.computeFling(3f))
        assertEquals(CubicEasingTable.computeFling(0f), CubicEasingTable.computeFling(-1f))
    }

}
