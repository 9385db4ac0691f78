/*
 * Checks TransformedRect built from Compose RoundRects. With four equal corner radii only the
 * bounds are kept and inverse is null. With differing corners, inverse keeps a path whose exact
 * bounds equal the rectangle. Equal inputs give equal values.
 */
package app.render

import android.graphics.RectF
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.asAndroidPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransformedRectTest {

    @Test
    fun aRoundedOutlineKeepsAPathOnlyWhenItsCornersDiffer() {
        val even = CornerRadius(8f, 8f)
        val simple = TransformedRect(RoundRect(0f, 0f, 100f, 40f, even, even, even, even))
        assertNull(simple.inverse)
        assertEquals(Rect(0f, 0f, 100f, 40f), simple.bounds)
        // Only the top two corners get radius 8; the bottom ones default to zero in this RoundRect
        // constructor.
        val topOnly = TransformedRect(RoundRect(10f, 20f, 110f, 60f, even, even))
        val box = RectF()
        // computeBounds with exact set to true measures the path itself rather than its control
        // points.
        topOnly.inverse!!.asAndroidPath().computeBounds(box, true)
        assertEquals(RectF(10f, 20f, 110f, 60f), box)
        assertEquals(topOnly, TransformedRect(RoundRect(10f, 20f, 110f, 60f, even, even)))
    }
}
