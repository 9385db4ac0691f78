/*
 * Gives LayoutStateHolder a screen style whose only image is keyed by an en locale and sized fill
 * wide by 100 dp high, at density 2. It then reads the computed size back as fixed values on both
 * axes.
 */
package app.compose

import androidx.compose.ui.unit.Density
import app.compat.ScreenStyle
import components.IntSize
import components.SizeFill
import components.SizeFixed
import components.SizePair
import components.StyleSet
import keys.TemplateKey
import maps.ComponentMap
import org.junit.Assert.assertEquals
import org.junit.Test

class LayoutStateHolderTest {
    @Test
    fun anAxisThatFitsScalesTheImageToTheFixedAxis() {
        // A 1200 x 800 px image at density 2 is 600 x 400 dp: 100 dp high, it is 150 dp wide.
        val image = StyleSet(IntSize(java.net.URL("https://example.com/a.png"), 1200, 800), null)
        // Only the en key exists, so the first lambda must resolve to en for the image, and with
        // it the ratio, to be found.
        val style = ScreenStyle(emptyList(), ComponentMap(mapOf(TemplateKey("en") to image), null), SizePair(SizeFill(), SizeFixed(100)))
        val holder = LayoutStateHolder(viewport.ViewportState(400f), null, Density(2f), false, r3.m_2.Ltr, style,
            { sources.IdSource("en") }, { null }, { null }, { null }, { emptyMap<String, Any?>() }, { null })
        // Both axes come back as SizeFixed, so the fill width has been replaced by a concrete
        // value.
        val size = holder.size.value as SizePair
        assertEquals(150, (size.width as SizeFixed).value)
        assertEquals(100, (size.height as SizeFixed).value)
    }
}
