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

    @Test
    fun betweenSamplesTheDistanceFollowsTheStepSlope() {
        val start = CubicEasingTable.computeFling(0.25f)
        val mid = CubicEasingTable.computeFling(0.255f)
        assertEquals(start.velocityCoefficient, mid.velocityCoefficient, 0f)
        assertEquals(start.distanceCoefficient + 0.005f * start.velocityCoefficient, mid.distanceCoefficient, 1e-6f)
        assertEquals(CubicEasingTable.SPLINE_SAMPLES[25], start.distanceCoefficient, 0f)
    }
}
