/*
 * Replays paywall composable lambdas under Robolectric and reads back what they showed. The text
 * lambdas are checked through ShownTexts.collect, which yields each shown text with its style. The
 * image lambda is shown inside a FrameLayout through AndroidViewHost.showIn and checked on the
 * ImageView it adds.
 */
package app.markdown

import androidx.compose.material3.ShownTexts
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaywallComposablesTest {

    @Test
    fun aReplayedPaywallTextRendersItsMarkdownInTheComponentsColourAndWeight() {
        val shown = ShownTexts.collect {
            TextContentInvoker("Go **Pro**", Modifier, 0xFF00FF00L, TextStyle(), FontWeight(300), 0).invoke(d1.i0_2(), 0)
        }
        assertEquals(listOf("Go Pro"), shown.map { it.first.text })
        assertEquals(Color(0xFF00FF00L), shown[0].second.color)
        assertEquals(FontWeight(300), shown[0].second.fontWeight)
        // Only the strong run carries a bold span; the rest of the text keeps the weight of 300
        // from the base style.
        assertEquals(listOf("Pro"), shown[0].first.spanStyles.filter { it.item.fontWeight == FontWeight.Bold }
            .map { shown[0].first.text.substring(it.start, it.end) })
    }

    @Test
    fun aReplayedDialogButtonIsLabelledWithItsMessage() {
        val shown = ShownTexts.collect { DialogContentInvoker({ Unit }, "Close", 1).invoke(d1.i0_2(), 0) }
        assertEquals(listOf("Close"), shown.map { it.first.text })
    }

    @Test
    fun aReplayedDurationShowsAsElapsedTime() {
        val shown = ShownTexts.collect {
            // Traced: 1 h 2 min 3 s is 3,723,000 ms and shows as 1:02:03; 59,999 ms shows as
            // 00:59, so the leftover 999 ms is dropped, not rounded, and with no hours the format
            // is two-digit minutes and seconds.
            DurationLambda(((1 * 60 + 2) * 60 + 3) * 1000L, 0).invoke(d1.i0_2(), 0)
            DurationLambda(59_999L, 0).invoke(d1.i0_2(), 0)
        }
        assertEquals(listOf("1:02:03", "00:59"), shown.map { it.first.text })
    }

    @Test
    fun aLabelLambdaShowsItsLabelPlainOrInTheThemesSmallBodyStyle() {
        val shown = ShownTexts.collect {
            // The second constructor argument picks the style: 0 shows the plain TextStyle(), and
            // 1 shows the theme's bodySmall.
            TextLambda("Restore", 0).invoke(d1.i0_2(), 3)
            TextLambda("Terms", 1).invoke(d1.i0_2(), 3)
        }
        assertEquals(listOf("Restore", "Terms"), shown.map { it.first.text })
        assertEquals(TextStyle(), shown[0].second)
        assertEquals(androidx.compose.material3.MaterialTheme.typography.bodySmall, shown[1].second)
    }

    @Test
    fun aReplayedUriImageShowsTheImageAtTheUriAtItsSizeInDp() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val host = android.widget.FrameLayout(context)
        androidx.compose.ui.viewinterop.AndroidViewHost.showIn(host) {
            // Loads a drawable bundled with the app through an android.resource URI; 24 and 12 are
            // the width and height in dp.
            ImageUriLambda(android.net.Uri.parse("android.resource://" + context.packageName + "/drawable/default_background"), 24f, 12f, Modifier, 0).invoke(d1.i0_2(), 0)
        }
        val image = host.getChildAt(0) as android.widget.ImageView
        val density = context.resources.displayMetrics.density
        // The layout params are in pixels, so the expected size is dp times the display density,
        // rounded.
        assertEquals(Math.round(24 * density), image.layoutParams.width)
        assertEquals(Math.round(12 * density), image.layoutParams.height)
        org.junit.Assert.assertNotNull(image.drawable)
    }
}
