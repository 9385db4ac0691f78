/*
 * Checks PaintStyleSpan.updateDrawState on a TextPaint. A StrokeStyle switches the paint to
 * stroke, sets width, cap and join from its codes, and clears any path effect. FillStyle only sets
 * the fill style and leaves the stroke settings alone.
 */
package app.text2

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.TextPaint
import drawing.FillStyle
import drawing.StrokeStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaintStyleSpanTest {

    @Test
    fun aStrokeStyleOutlinesTheTextAndAFillOnlyChangesTheStyle() {
        val paint = TextPaint().apply { pathEffect = DashPathEffect(floatArrayOf(1f, 1f), 0f) }
        // Here code 1 gives a ROUND cap and code 2 a BEVEL join, and the dash effect set above is
        // removed.
        PaintStyleSpan(StrokeStyle(3f, 5f, 1, 2)).updateDrawState(paint)
        assertEquals(Paint.Style.STROKE, paint.style)
        assertEquals(3f, paint.strokeWidth, 0f)
        assertEquals(Paint.Cap.ROUND, paint.strokeCap)
        assertEquals(Paint.Join.BEVEL, paint.strokeJoin)
        assertNull(paint.pathEffect)

        PaintStyleSpan(FillStyle).updateDrawState(paint)
        assertEquals(Paint.Style.FILL, paint.style)
        // The width of 3 set by the stroke style survives the fill.
        assertEquals(3f, paint.strokeWidth, 0f)
    }

    @Test
    fun unknownCapAndJoinCodesFallBackToButtAndMiter() {
        // The preset cap and join differ from the fallbacks, so the assertions prove the span
        // wrote them.
        val paint = TextPaint().apply { strokeCap = Paint.Cap.SQUARE; strokeJoin = Paint.Join.ROUND }
        // 9 and -1 match none of the codes, so the span falls back to BUTT and MITER.
        PaintStyleSpan(StrokeStyle(1f, 4f, 9, -1)).updateDrawState(paint)
        assertEquals(Paint.Cap.BUTT, paint.strokeCap)
        assertEquals(Paint.Join.MITER, paint.strokeJoin)
    }
}
