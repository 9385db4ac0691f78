/*
 * Checks two DispatchLambda kinds: slide offsets that pass one dimension of a size through a
 * function, and an error callback that filters what it is handed.
 */
package app.ui.modifier

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchLambdaTest {

    @Test
    fun slideOffsetsTakeTheWidthOrHeightThroughTheFunctionOnTheirAxis() {
        val half: (Any?) -> Any? = { (it as Int) / 2 }
        // Kind 1 halves the width onto x, 120 / 2 = 60; kind 2 halves the height onto y, 40 / 2 =
        // 20.
        assertEquals(IntOffset(60, 0), DispatchLambda(half, 1)(IntSize(120, 40)))
        assertEquals(IntOffset(0, 20), DispatchLambda(half, 2)(IntSize(120, 40)))
    }

    @Test
    fun onlyAnImageErrorReachesTheErrorCallback() {
        val seen = ArrayList<Any?>()
        val onError = DispatchLambda({ seen.add(it) }, 0)
        val error = ImageError()
        listOf(RulesSerializer(), SkippedPayload(), error).forEach { onError(it) }
        assertEquals(listOf<Any?>(error), seen)
    }
}
