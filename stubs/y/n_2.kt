// Stands in for Compose foundation's top-level functions (renamed): r is verticalScroll, an element holding the
// scroll state; f and g the background of a brush or colour (no drawing here, so they hand on the modifier), d
// Image of a bitmap (a plain placeholder), p isSystemInDarkTheme (the configuration's night mode).
package y

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

data class VerticalScrollElement(val state: t1_2, val enabled: Boolean)

object n_2 {
    /**
     * Only records the state and flag; Compose's verticalScroll also clips, handles scroll
     * gestures and offsets the content.
     */
    @JvmStatic
    fun r(modifier: Modifier, state: t1_2, enabled: Boolean): Modifier =
        modifier.then(CombinedModifier(listOf(VerticalScrollElement(state, enabled))))

    @JvmStatic
    fun f(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Any?): Modifier = modifier

    @JvmStatic
    fun g(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier

    @JvmStatic
    fun d(bitmap: a2.g_2, contentDescription: String?, modifier: Modifier, composer: d1.i0_2, changed: Int) {
        androidx.compose.material3.ImagePlaceholder(contentDescription, 0L)
    }

    @JvmStatic
    fun p(): Boolean = p(d1.i0_2())

    @JvmStatic
    fun p(composer: d1.i0_2): Boolean {
        val context = androidx.compose.ui.platform.LocalContext.current ?: return false
        return context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
    }
}
