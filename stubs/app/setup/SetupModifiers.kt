// Compose modifier helpers of the paywall UI library (renamed; not served as jars): a background (nothing is drawn
// here), and a modifier step applied only when its condition holds.
package app.setup

import androidx.compose.ui.Modifier

object SetupModifiers {
    @JvmStatic
    fun withBackground(modifier: Modifier, background: backgrounds.BackgroundStyle?, shape: (Any?, Any?) -> Any?): Modifier = modifier

    @JvmStatic
    fun thenIf(modifier: Modifier, condition: Boolean, block: (Any?) -> Any?): Modifier = if (condition) block(modifier) as Modifier else modifier
}
