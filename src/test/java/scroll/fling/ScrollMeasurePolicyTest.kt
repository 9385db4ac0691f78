/*
 * Drives ScrollMeasurePolicy's measure entry j and its intrinsic entries c, d, f and g with fake
 * children. Each child records its measure call in the measured list and answers intrinsics from
 * fixed sizes. A scope's E() tells the policy whether the pass is the look-ahead one. In the
 * normal pass the result takes the widest and tallest child and writes that size to the state. In
 * the look-ahead pass the child flagged by FlagDelegate(true) is measured first and alone gives
 * the size.
 */
package scroll.fling

import org.junit.Assert.assertEquals
import org.junit.Test
import r2.h1_2
import r2.t0_2
import r2.w0_2

class ScrollMeasurePolicyTest {

    /**
     * JUnit makes a new test-class instance per test, so this list starts empty in each test.
     */
    private val measured = ArrayList<String>()

    private inner class Child(val name: String, val w: Int, val h: Int, val parentData: Any? = null) : t0_2 {
        override fun F(width: Int) = h
        override fun b(height: Int) = w
        override fun z(width: Int) = h / 2
        override fun I(height: Int) = w / 2
        override fun l(): Any? = parentData
        override fun K(constraints: Long): h1_2 {
            measured.add(name)
            return h1_2().also { it.width = w; it.height = h }
        }
    }

    private fun scope(lookingAhead: Boolean) = object : w0_2 {
        override fun E() = lookingAhead
    }

    @Test
    fun theLayoutTakesTheWidestAndTallestChildAndRecordsThatSize() {
        val state = s_2()
        val result = ScrollMeasurePolicy(state).j(scope(false), listOf(Child("wide", 300, 100), Child("tall", 120, 250)), 0L)
        assertEquals(300 to 250, result.width to result.height)
        // The size is packed with width in the high 32 bits and height in the low ones: 300 shl 32
        // or 250.
        assertEquals(r3.l(300L shl 32 or 250L), state.b.value)
    }

    @Test
    fun inTheLookAheadPassTheFlaggedChildIsMeasuredFirstAndGivesTheSize() {
        val state = s_2()
        val children = listOf(
            Child("plain", 500, 500),
            Child("off", 400, 400, FlagDelegate(false)),
            Child("target", 80, 60, FlagDelegate(true)),
        )
        val result = ScrollMeasurePolicy(state).j(scope(true), children, 0L)
        // The flagged child is measured first, and the others follow in list order.
        assertEquals(listOf("target", "plain", "off"), measured)
        assertEquals(80 to 60, result.width to result.height)
        assertEquals(r3.l(0L), state.b.value)
        val nothingFlagged = ScrollMeasurePolicy(state).j(scope(true), listOf(Child("plain", 500, 500)), 0L)
        assertEquals(0 to 0, nothingFlagged.width to nothingFlagged.height)
    }

    @Test
    fun intrinsicSizesAreTheLargestChildsAndZeroWithoutChildren() {
        val policy = ScrollMeasurePolicy(s_2())
        val children = listOf(Child("a", 40, 90), Child("b", 70, 30))
        val none = emptyList<t0_2>()
        // c, d, f and g give 90, 70, 45 and 35: the largest h, w, h/2 and w/2 over the two
        // children (90 vs 30, 70 vs 40, 45 vs 15, 35 vs 20).
        assertEquals(listOf(90, 70, 45, 35), listOf(policy.c(scope(false), children, 0), policy.d(scope(false), children, 0), policy.f(scope(false), children, 0), policy.g(scope(false), children, 0)))
        assertEquals(0, policy.d(scope(false), none, 0))
    }
}
