/*
 * Checks the outline ScaledOvalShape builds for a 100 by 50 box at scale 1.2.
 */
package app.paywall3

import android.graphics.RectF
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaledOvalShapeTest {

    @Test
    fun theOvalGrowsAroundItsCentreLineAndKeepsItsBottomEdge() {
        val outline = ScaledOvalShape(1.2f).createOutline(Size(100f, 50f), LayoutDirection.Ltr, Density(1f))
        val bounds = RectF()
        (outline as Outline.Generic).path.asAndroidPath().computeBounds(bounds, true)
        // Scaled by 1.2, the oval is 120 wide, centred from -10 to 110, and 60 tall with its
        // bottom kept at 50, so its top is -10; the bounds are rounded to two decimals to absorb
        // float error.
        assertEquals(listOf(-10f, -10f, 110f, 50f).toString(), listOf(bounds.left, bounds.top, bounds.right, bounds.bottom).map { Math.round(it * 100) / 100f }.toString())
    }
}
